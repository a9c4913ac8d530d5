// Stand-in for OneSignal's IEventNotifier (com.onesignal), which is not served here: the members
// that the app's interfaces name.
package com.onesignal.common.events;

public interface IEventNotifier {
    void subscribe(Object handler);

    void unsubscribe(Object handler);

    boolean getHasSubscribers();
}
