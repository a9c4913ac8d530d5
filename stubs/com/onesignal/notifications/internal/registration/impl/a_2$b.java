// Stand-in for a part of the OneSignal SDK (com.onesignal), which is not served here: it hands a
// dialog choice to its a_2, which keeps it.
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

public class a_2$b {
    public static void d(a_2 target, Activity activity, DialogInterface dialog, int which) {
        target.lastChoice = new Object[]{activity, dialog, which};
    }
}
