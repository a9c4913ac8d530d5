/*
 * View holder for a category row with a cover image and a title; WallpaperAdapter sets both fields
 * when creating the row.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;

    public TextImageHolder(View view) {
        super(view);
    }
}
