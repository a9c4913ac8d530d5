/*
 * Empty marker interface in the functions package, with no methods declared.
 */
package functions;

public interface Accessor {
}
