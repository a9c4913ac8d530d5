/*
 * Empty marker interface in the accessors package, declaring no methods at all.
 */
package accessors;

public interface Accessor {
}
