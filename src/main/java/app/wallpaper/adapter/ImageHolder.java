/*
 * View holder for a single wallpaper image row; WallpaperAdapter assigns thumbnail after inflating
 * the row layout.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageHolder(View view) {
        super(view);
    }
}
