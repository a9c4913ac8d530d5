package app.wallpaper.adapter;

import android.view.View;

import model.WallpaperEntry;

/**
 * One listener class serves the three action buttons. Action 0 logs "share", 1 logs "save" and any
 * other value logs "set".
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
                adapter.logger.onAction(item.url, "share");
                return;
            }
            case 1: {
                adapter.logger.onAction(item.url, "save");
                return;
            }
            default: {
                adapter.logger.onAction(item.url, "set");
            }
        }
    }
}
