/*
 * Opens the WallpaperDetails screen at the tapped position, reaching the adapter either directly
 * or through a ThumbnailHolder depending on the action code. Both paths replace the static
 * AppConfig.wallpaperList with the adapter's items and put only the index in the "pos" extra.
 */
package app.wallpaper.adapter;

import android.content.Intent;
import android.view.View;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;

import java.util.ArrayList;

import config.AppConfig;

public final class OpenDetailsListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final int position;

    /**
     * Argument order is holder, position, action code; action 0 expects a WallpaperAdapter and any
     * other value a ThumbnailHolder, or the cast in onClick fails.
     */
    public OpenDetailsListener(Object obj, int i, int i2) {
        action = i2;
        holder = obj;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) holder;
                // Clearing before addAll makes the shared list equal the adapter's items, so pos 3
                // names the fourth entry shown.
                AppConfig.wallpaperList.clear();
                AppConfig.wallpaperList.addAll((ArrayList) wallpaperAdapter.items);
                Intent intent = new Intent(wallpaperAdapter.context, WallpaperDetails.class);
                intent.putExtra("pos", position);
                wallpaperAdapter.context.startActivity(intent);
                return;
            }
            default: {
                ThumbnailHolder viewHolder = (ThumbnailHolder) holder;
                ArrayList arrayList = AppConfig.wallpaperList;
                arrayList.clear();
                WallpaperAdapter wallpaperAdapter2 = viewHolder.adapter;
                arrayList.addAll(wallpaperAdapter2.items);
                Intent intent2 = new Intent(wallpaperAdapter2.context, WallpaperDetails.class);
                intent2.putExtra("pos", position);
                wallpaperAdapter2.context.startActivity(intent2);
            }
        }
    }
}
