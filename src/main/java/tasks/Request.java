/*
 * Empty marker interface in the tasks package; it declares no members.
 */
package tasks;

public interface Request {
}
