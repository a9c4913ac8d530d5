/*
 * Empty marker interface in the declarations package; it declares no members.
 */
package declarations;

public interface Declaration {
}
