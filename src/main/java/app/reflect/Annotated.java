/*
 * Empty marker interface in app.reflect; it declares no methods or constants.
 */
package app.reflect;

public interface Annotated {
}
