/*
 * Declares handling of a request, or of a notification with an index and request.
 */
package app.processing;

import notifications.Notification;
import tasks.Request;

public interface NotificationProcessor {

    Object process(Request request);
    Object processNotification(Notification notification, int i, Request request);
}
