/*
 * Empty marker interface in app.reflect, with no methods or constants declared.
 */
package app.reflect;

public interface ClassifierRef {
}
