package app.wallpaper.adapter;

import android.view.View;

import model.WallpaperEntry;

/**
 * One listener class serves the three action buttons. Action 0 passes "share", 1 "save" and any
 * other value "set" to the page's actions.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final FavouriteAdapter adapter;
    public final WallpaperEntry item;

    public ActionClickListener(FavouriteAdapter favouriteAdapter, WallpaperEntry wallpaperEntry, int i) {
        action = i;
        adapter = favouriteAdapter;
        item = wallpaperEntry;
    }

    @Override
    public final void onClick(View view) {
        // Unknown action codes fall through to "set".
        switch (action) {
            case 0: {
                adapter.actions.onAction(item.url, "share");
                return;
            }
            case 1: {
                adapter.actions.onAction(item.url, "save");
                return;
            }
            default: {
                adapter.actions.onAction(item.url, "set");
            }
        }
    }
}
