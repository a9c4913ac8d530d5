/*
 * Event notifier that also reports whether a notification-permission request is possible and can
 * prompt for it.
 */
package app.notification;

import coroutines.Request;

import com.onesignal.common.events.IEventNotifier;

public interface NotificationPermissionSource extends IEventNotifier {
    boolean getCanRequestPermission();
    @Override
    void subscribe(Object obj);
    @Override
    void unsubscribe(Object obj);
    @Override
    boolean getHasSubscribers();

    /**
     * fallbackToSettings is passed through as given.
     */
    Object prompt(boolean fallbackToSettings, Request decomposer);
}
