/*
 * View holder for a thumbnail tile that finds its own image view and keeps the adapter that
 * created it, so click handling can reach that adapter's items and context.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.mahadevwallpapers.R;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final WallpaperAdapter adapter;

    public ThumbnailHolder(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.adapter = wallpaperAdapter;
        this.thumbnail = view.findViewById(R.id.thumbnail_image);
    }
}
