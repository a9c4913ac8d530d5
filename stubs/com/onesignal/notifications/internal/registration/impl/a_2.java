// Stand-in for a part of the OneSignal SDK (com.onesignal), which is not served here. It keeps the
// last dialog choice it was handed, so that its caller can be seen to hand it on.
package com.onesignal.notifications.internal.registration.impl;

public class a_2 {
    public Object[] lastChoice;
}
