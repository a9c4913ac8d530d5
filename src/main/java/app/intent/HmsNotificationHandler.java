/*
 * Declares one handler for an intent that opens an HMS notification.
 */
package app.intent;

import coroutines.Request;

import android.app.Activity;
import android.content.Intent;

public interface HmsNotificationHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Request decomposer);
}
