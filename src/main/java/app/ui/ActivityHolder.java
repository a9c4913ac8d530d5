package app.ui;

import callbacks.FailureCallback;
import callbacks.SuccessCallback;

import com.renvitec.mahadevwallpapers.MainActivity;

/**
 * Only holds the activity; no callback methods are declared here.
 */
public final class ActivityHolder implements SuccessCallback, FailureCallback {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
