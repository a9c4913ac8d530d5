/*
 * Click listener that acts on one target object chosen at construction: kind 3 casts it to Dialog,
 * and every other kind casts it to Activity.
 */
package clicks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Kind 3 dismisses the target Dialog; kind 4 finishes the target Activity.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((Dialog) target).dismiss();
                return;
            // Any kind but 3 ends here, so the target must be an Activity or the cast throws
            // ClassCastException.
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
