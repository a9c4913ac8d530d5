/*
 * One click listener shared by three cases, chosen by kind. The meaning of target and payload
 * depends on kind, and a mismatched pair fails with ClassCastException.
 */
package app.ui;

import model.CategoryItem;

import app.wallpaper.adapter.WallpaperAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renvitec.mahadevwallpapers.MainActivity;
import com.renvitec.mahadevwallpapers.activity.CategoryDetails;
import com.inmobi.media.D7_2;
import com.inmobi.media.d8;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload, which differs from the field order.
     */
    public MultiActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                // The dialog is dismissed before finish() so it is closed before the activity
                // goes.
                dialog.dismiss();
                activity.finish();
                break;
            case 1:
                WallpaperAdapter adapter = (WallpaperAdapter) this.target;
                CategoryItem category = (CategoryItem) this.payload;
                context = adapter.context;
                // The category id and title travel as extras named "id" and "title", which
                // CategoryDetails reads by those keys.
                Intent intent = new Intent(context, CategoryDetails.class);
                intent.putExtra("id", category.id);
                intent.putExtra("title", category.title);
                context.startActivity(intent);
                break;
            default:
                // Any kind other than 0 or 1 lands here and forwards target, payload and the
                // clicked view to d8.a.
                d8.a((d8) this.target, (D7_2) this.payload, view);
                break;
        }
    }
}
