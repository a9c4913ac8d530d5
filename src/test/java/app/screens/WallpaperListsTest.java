/*
 * Robolectric tests that run the app's screens against a local API, started before each test,
 * whose base URL is stored in api. Helpers open MainActivity, switch bottom-navigation tabs, and
 * wait through TestApi.idleUntil until a RecyclerView holds the expected rows; other helpers open
 * the "home" Room database and write the "last_fetch" stamp in "cache_prefs". The tests cover the
 * home feed and its cache, cache freshness, error toasts, recreated views, the category and latest
 * lists, and the intents that open CategoryDetails and WallpaperDetails.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvitec.mahadevwallpapers.MainActivity;
import com.renvitec.mahadevwallpapers.R;
import com.renvitec.mahadevwallpapers.TestApi;
import com.renvitec.mahadevwallpapers.activity.CategoryDetails;
import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.room.AppDatabase;

import java.util.Arrays;

import config.AppConfig;
import model.WallpaperEntry;
import storage.CachedItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {
    String api;

    @Before
    public void startApi() throws Exception {
        api = TestApi.start();
    }

    static MainActivity mainScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView listed(MainActivity main, int navItem, int recycler, int count) throws Exception {
        // 0 means stay on the tab shown at start, which the home tests rely on.
        if (navItem != 0) {
            ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(navItem);
        }
        // Waits first for the recycler to exist, since the fragment's view may appear only after
        // the looper runs. It then waits for both the item count and at least one laid-out child,
        // so callers can use getChildAt at once.
        TestApi.idleUntil(() -> main.findViewById(recycler) != null);
        RecyclerView list = main.findViewById(recycler);
        TestApi.idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    static String url(RecyclerView list, int position) {
        return ((WallpaperEntry) ((app.wallpaper.adapter.WallpaperAdapter) list.getAdapter()).items.get(position)).url;
    }

    static AppDatabase homeCache() {
        // Opens the database under the same name as the app's home cache; main-thread queries are
        // allowed so the test can read it directly.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "home").allowMainThreadQueries().build();
    }

    static void stampLastFetch(long millis) {
        // commit() writes synchronously, so the stamp is in place before the next activity created
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache_prefs", Context.MODE_PRIVATE).edit().putLong("last_fetch", millis).commit();
    }

    @Test
    public void homeFetchesListsAndCachesTheFeed() throws Exception {
        // Taken before the screen starts, so a last_fetch at or after this time proves the stamp
        // was written during this run.
        long before = System.currentTimeMillis();
        RecyclerView home = listed(mainScreen(), 0, R.id.recycler_home, 12);
        assertEquals(api + "images/mahadev-01.png", url(home, 0));
        TestApi.idleUntil(() -> ((ImageView) home.getChildAt(0)).getDrawable() != null);
        assertNotNull("Glide loaded the row's image", ((ImageView) home.getChildAt(0)).getDrawable());
        assertEquals(12, homeCache().cacheDao().getAll().size());
        // Position 11 is the last of the twelve cached rows, and it is expected to be in category
        // "3".
        assertEquals("3", homeCache().cacheDao().getAll().get(11).category);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("cache_prefs", 0).getLong("last_fetch", 0) >= before);
    }

    @Test
    public void aFreshCacheIsListedWithoutARequestAndAStaleOneIsRefetched() throws Exception {
        homeCache().cacheDao().insertAll(Arrays.asList(new CachedItem("http://cached.invalid/a.png", "1")));
        // A stamp one minute old (60,000 ms) must count as fresh, so only the one cached row is
        // listed.
        stampLastFetch(System.currentTimeMillis() - 60_000);
        RecyclerView fresh = listed(mainScreen(), 0, R.id.recycler_home, 1);
        // Sleeping and then idling give any stray request time to finish; a count still at 1 shows
        // that nothing replaced the cached row.
        Thread.sleep(300);
        TestApi.idleUntil(() -> true);
        assertEquals(1, fresh.getAdapter().getItemCount());
        assertEquals("http://cached.invalid/a.png", url(fresh, 0));

        // 2 × 86,400,000 ms is two days, old enough to be stale, so the screen must fetch all
        // twelve rows.
        stampLastFetch(System.currentTimeMillis() - 2 * 86_400_000L);
        listed(mainScreen(), 0, R.id.recycler_home, 12);
        // Twelve rather than thirteen shows the stale cached row was dropped instead of kept
        // beside the fetched ones.
        assertEquals(12, homeCache().cacheDao().getAll().size());
    }

    @Test
    public void homeErrorsToastAndKeepTheList() throws Exception {
        MainActivity main = mainScreen();
        listed(main, 0, R.id.recycler_home, 12);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        String apiError = main.getString(R.string.api_error);
        // A JSON body holding only an "other" key counts as an API error: it must toast api_error
        // and leave the twelve listed items unchanged.
        new CategoryFetchCallback(home).onResponse("{\"other\":[]}");
        assertEquals(apiError, ShadowToast.getTextOfLatestToast());
        assertEquals(12, home.items.size());
        ShadowToast.reset();
        new CategoryFetchCallback(home).onErrorResponse(new VolleyError());
        assertEquals(apiError, ShadowToast.getTextOfLatestToast());
        assertEquals(12, home.items.size());
    }

    @Test
    public void aListWhoseViewIsMadeAgainShowsEachRowOnce() throws Exception {
        MainActivity main = mainScreen();
        // Each row holds the bottom-nav item, the recycler id, the progress bar id and the
        // expected row count.
        int[][] screens = {{R.id.nav_categories, R.id.recycler_category, R.id.progress_category, 3}, {R.id.nav_latest, R.id.recycler_remote, R.id.progress_remote, 12}};
        for (int[] screen : screens) {
            listed(main, screen[0], screen[1], screen[3]);
            FragmentManager fragments = main.getSupportFragmentManager();
            Fragment shown = fragments.findFragmentById(R.id.content_frame);
            // Detaching and then attaching the shown fragment destroys and recreates its view.
            // Once its progress bar is GONE, the count must still be 3 or 12, not doubled to 6 or
            // 24 by a second load.
            fragments.beginTransaction().detach(shown).commitNow();
            fragments.beginTransaction().attach(shown).commitNow();
            TestApi.idleUntil(() -> main.findViewById(screen[2]).getVisibility() == View.GONE);
            assertEquals(screen[3], main.<RecyclerView>findViewById(screen[1]).getAdapter().getItemCount());
        }
    }

    @Test
    public void categoriesListTitleAndCoverAndOpenTheirWallpapers() throws Exception {
        MainActivity main = mainScreen();
        RecyclerView categories = listed(main, R.id.nav_categories, R.id.recycler_category, 3);
        TextView title = categories.getChildAt(1).findViewById(R.id.category_title);
        assertEquals("Trishul", title.getText().toString());
        ImageView cover = categories.getChildAt(1).findViewById(R.id.category_image);
        TestApi.idleUntil(() -> cover.getDrawable() != null);
        assertNotNull(cover.getDrawable());
        categories.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent the click fired without starting that
        // activity, so the test builds CategoryDetails from it next.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
        assertEquals("Trishul", opened.getStringExtra("title"));

        CategoryDetails details = Robolectric.buildActivity(CategoryDetails.class, opened).setup().get();
        RecyclerView wallpapers = details.findViewById(R.id.wallpaper_rv);
        TestApi.idleUntil(() -> wallpapers.getAdapter().getItemCount() == 4);
        assertEquals(4, wallpapers.getAdapter().getItemCount());
        assertEquals(api + "images/trishul-01.png", ((WallpaperEntry) details.wallpapers.get(0)).url);
        assertEquals("Trishul", ((TextView) details.findViewById(R.id.wallpaper_title)).getText().toString());
        details.findViewById(R.id.wallpaper_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aCategoryTheApiRefusesToasts() throws Exception {
        // The API refuses an empty id, so the screen must show a toast starting with "Error :" and
        // list nothing.
        Intent noId = new Intent(RuntimeEnvironment.getApplication(), CategoryDetails.class).putExtra("id", "").putExtra("title", "None");
        CategoryDetails details = Robolectric.buildActivity(CategoryDetails.class, noId).setup().get();
        TestApi.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error :"));
        assertEquals(0, details.wallpapers.size());
    }

    @Test
    public void latestListsTheNewestFirstAndATapOpensThePager() throws Exception {
        MainActivity main = mainScreen();
        RecyclerView latest = listed(main, R.id.nav_latest, R.id.recycler_remote, 12);
        assertEquals(api + "images/kailash-03.png", url(latest, 0));
        latest.getChildAt(2).performClick();
        // A tap copies the whole list into the shared AppConfig.wallpaperList and sends the tapped
        // position 2 as "pos".
        assertEquals(12, AppConfig.wallpaperList.size());
        assertEquals(url(latest, 2), AppConfig.wallpaperList.get(2).url);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("pos", -1));

        WallpaperDetails details = Robolectric.buildActivity(WallpaperDetails.class, opened).setup().get();
        RecyclerView pager = details.findViewById(R.id.details_rv);
        TestApi.idleUntil(() -> pager.getChildCount() > 0);
        assertEquals(12, pager.getAdapter().getItemCount());
        // The pager opens at the position it was passed, so its first laid-out child is item 2.
        assertEquals(2, pager.getChildAdapterPosition(pager.getChildAt(0)));
        // The banner container must hold exactly one child once WallpaperDetails is set up.
        assertEquals(1, ((android.view.ViewGroup) details.findViewById(R.id.banner_container)).getChildCount());
    }
}
