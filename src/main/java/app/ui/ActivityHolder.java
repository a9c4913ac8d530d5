/*
 * Routes navigation selections to screens. Each non-language pick builds a new fragment and swaps
 * it into content_frame.
 */
package app.ui;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.screens.CategoryFragment;
import app.screens.FavouriteFragment;
import app.screens.HomeFragment;
import app.screens.RemoteCategoryFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import com.renvitec.mahadevwallpapers.MainActivity;
import com.renvitec.mahadevwallpapers.R;

/**
 * Handles both the bottom navigation and the drawer: each item opens its screen in the content
 * frame, the drawer's Language item the language dialog; the drawer then closes.
 */
public final class ActivityHolder implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Needed for the fragment manager, the language dialog and drawerLayout.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_language) {
            MainActivity.showLanguageDialog(activity);
        } else {
            // Any id not matched here, including the home item, falls back to HomeFragment.
            Fragment screen = id == R.id.nav_categories ? new CategoryFragment()
                    : id == R.id.nav_latest ? new RemoteCategoryFragment()
                    : id == R.id.nav_favourites ? new FavouriteFragment()
                    : new HomeFragment();
            // Replace is not added to the back stack, so Back does not return to the previous
            // screen through this transaction.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, screen).commit();
        }
        // Runs for bottom-bar picks too. The drawer is closed even if it was not open.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the view to show the item as selected.
        return true;
    }
}
