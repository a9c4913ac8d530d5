/*
 * Mutable holder of a category's id, title and cover, all of them strings.
 */
package model;

public final class CategoryItem {
    public String id;
    public String title;
    public String cover;
}
