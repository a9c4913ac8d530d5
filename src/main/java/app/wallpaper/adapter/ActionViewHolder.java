/*
 * Holds the five image views of one wallpaper page; FavouriteAdapter fills every field right after
 * inflating the page layout.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView favouriteIcon;
    public ImageView shareButton;
    public ImageView saveButton;
    public ImageView setButton;

    public ActionViewHolder(View view) {
        super(view);
    }
}
