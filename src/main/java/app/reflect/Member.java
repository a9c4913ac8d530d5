/*
 * Empty marker interface in app.reflect; its body declares no members at all.
 */
package app.reflect;

public interface Member {
}
