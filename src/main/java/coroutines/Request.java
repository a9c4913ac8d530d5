/*
 * Empty marker interface in the coroutines package; it declares no members.
 */
package coroutines;

public interface Request {
}
