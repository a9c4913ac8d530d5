/*
 * Shows a short toast on the thread that runs it, which is the UI thread when FavouriteSaveThread
 * posts it through runOnUiThread. Kind 0 shows favourite_added and any other kind
 * favourite_not_added, with the thread's WallpaperDetails as context.
 */
package wallpaper;

import android.widget.Toast;
import com.renvitec.mahadevwallpapers.R;

public final class ToastRunnable implements Runnable {
    public final FavouriteSaveThread task;
    public final int kind;

    public ToastRunnable(FavouriteSaveThread favouriteSaveThread, int i) {
        this.kind = i;
        this.task = favouriteSaveThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Toast.makeText(this.task.details, R.string.favourite_added, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.task.details, R.string.favourite_not_added, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
