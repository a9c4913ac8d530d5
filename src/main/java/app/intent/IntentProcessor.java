/*
 * Declares one handler for an intent that arrives with a Context.
 */
package app.intent;

import coroutines.Request;

import android.content.Context;
import android.content.Intent;

public interface IntentProcessor {

    Object processFromContext(Context context, Intent intent, Request decomposer);
}
