/*
 * Empty marker interface in the notifications package; it declares no members.
 */
package notifications;

public interface Notification {
}
