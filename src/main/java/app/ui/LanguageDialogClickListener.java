/*
 * Handles clicks on two kinds of dialog. For the language list, kind 0, it maps the chosen index
 * to a locale code, applies it and recreates the activity. Any other kind cancels the AlertDialog
 * held as target.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.renvitec.mahadevwallpapers.MainActivity;

public final class LanguageDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects how target is cast. 0 expects a MainActivity; any other value expects an
     * AlertDialog.
     */
    public final int kind;
    public final Object target;

    public LanguageDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // Indices 0 to 6 are handled; for example, which 3 sets "hi" and then recreates.
                // Any other index leaves the locale and activity as they are.
                if (which == 0) {
                    activity.setLocale("");
                    // Recreating makes the activity rebuild its views after the locale changes.
                    activity.recreate();
                }
                else if (which == 1) {
                    activity.setLocale("bn");
                    activity.recreate();
                }
                else if (which == 2) {
                    activity.setLocale("gu");
                    activity.recreate();
                }
                else if (which == 3) {
                    activity.setLocale("hi");
                    activity.recreate();
                }
                else if (which == 4) {
                    activity.setLocale("in");
                    activity.recreate();
                }
                else if (which == 5) {
                    activity.setLocale("ml");
                    activity.recreate();
                }
                else if (which == 6) {
                    activity.setLocale("ne");
                    activity.recreate();
                }
                break;
            default:
                ((AlertDialog) this.target).cancel();
                break;
        }
    }
}
