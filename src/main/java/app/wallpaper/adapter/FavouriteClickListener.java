/*
 * Toggles a wallpaper's favourite state from the heart icon on its page. Each click queries the
 * database through FavouriteAdapter.isFavourite: a stored URL opens a confirmation dialog whose
 * Remove button runs RemoveFavouriteListener, while an unstored URL switches the icon on and sends
 * a "fav" action.
 */
package app.wallpaper.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.R;

import model.WallpaperEntry;
import app.ui.LanguageDialogClickListener;

public final class FavouriteClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final WallpaperEntry item;
    public final ActionViewHolder holder;

    public FavouriteClickListener(FavouriteAdapter adapter2, WallpaperEntry wallpaperEntry, ActionViewHolder actionViewHolder) {
        this.adapter = adapter2;
        this.item = wallpaperEntry;
        this.holder = actionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        WallpaperEntry wallpaperEntry = this.item;
        String str = wallpaperEntry.url;
        FavouriteAdapter favouriteAdapter = this.adapter;
        WallpaperDetails wallpaperDetails = favouriteAdapter.activity;
        // The state is read fresh on every click, so the choice follows what is stored rather than
        // which icon is showing.
        boolean isFavourite = FavouriteAdapter.isFavourite(wallpaperDetails, str);
        ActionViewHolder actionViewHolder = this.holder;
        if (isFavourite) {
            ImageView imageView = actionViewHolder.favouriteIcon;
            AlertDialog.Builder builder = new AlertDialog.Builder(wallpaperDetails);
            AlertDialog create = builder.create();
            // Remove receives the URL and this row's icon so the deletion can switch the icon off;
            // Cancel is given the dialog made by create().
            builder.setTitle("Remove").setMessage("Do you want to remove this image from favourite ?").setPositiveButton("Remove", new RemoveFavouriteListener(wallpaperDetails, str, imageView)).setNegativeButton("Cancel", new LanguageDialogClickListener(1, create)).show();
            return;
        }
        // Here the only effects are the icon change and the "fav" action handed to the page's actions.
        actionViewHolder.favouriteIcon.setImageResource(R.drawable.favourite_on);
        favouriteAdapter.actions.onAction(str, "fav");
    }
}
