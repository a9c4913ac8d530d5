/*
 * Empty marker interface in app.reflect, with no methods or constants of its own.
 */
package app.reflect;

public interface Visibility {
}
