/*
 * Robolectric tests for the favourite heart on the wallpaper detail screen and for the favourites
 * tab. They check stored rows through a second Room handle opened on the same database name. Each
 * test starts the local API in startApi, and most of them open WallpaperDetails through TestApi
 * with two images and tap the heart. Before reading state they idle the main looper until a toast
 * or dialog change shows the work has run. The helpers read the drawable resource behind the
 * heart, count rows with raw SQL and count open SQLite databases by reflection, so assertions rest
 * on what the app wrote to storage.
 */
package app.wallpaper.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvitec.mahadevwallpapers.MainActivity;
import com.renvitec.mahadevwallpapers.R;
import com.renvitec.mahadevwallpapers.TestApi;
import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;
import com.renvitec.mahadevwallpapers.room.FavouriteFire;

import java.util.List;

import config.AppConfig;
import dao.FavouriteModel;
import model.WallpaperEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Drawable resource ids compared with icon(); the heart's image is expected to be created from
     * one or the other.
     */
    static final int FAVOURITE_ON = 0x7f0700bf;
    static final int FAVOURITE_OFF = 0x7f0700bd;
    /**
     * Full image URLs under the API root, set before each test; first is position 0 in openDetails
     * and second is position 1.
     */
    String first;
    String second;

    @Before
    public void startApi() throws Exception {
        // TestApi.start creates the server only once per JVM and throws if AppConfig read its base
        // URL earlier, so every test sees the same root.
        String api = TestApi.start();
        first = api + "images/mahadev-01.png";
        second = api + "images/mahadev-02.png";
    }

    /**
     * Always lists the same two images in this order, so position 0 is first and position 1 is
     * second.
     */
    static WallpaperDetails openDetails(int position) throws Exception {
        return TestApi.openDetails(position, "mahadev-01.png", "mahadev-02.png");
    }

    static ImageView heart(WallpaperDetails details) {
        // Looks in the first laid-out child of the details pager, which the tests treat as the
        // page of the opened wallpaper.
        return ((RecyclerView) details.findViewById(R.id.details_rv)).getChildAt(0).findViewById(R.id.details_favourite);
    }

    static int icon(ImageView view) {
        // Robolectric records the resource id a drawable was created from, which lets the test
        // tell the two heart images apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static FavouriteFire favourites() {
        // Main-thread queries are allowed because the tests call the DAO directly on the test
        // thread rather than on a background executor.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), FavouriteFire.class, AppConfig.databaseName).allowMainThreadQueries().build();
    }

    static int rows() {
        // Counts every row of the table by raw SQL, independent of the app's own DAO queries.
        return favourites().query("SELECT * FROM FavourtieModel", null).getCount();
    }

    static int openDatabases() {
        // getActiveDatabases is a hidden static method, so it is reached by reflection; comparing
        // its size before and after a call shows whether that call left a database open.
        return ReflectionHelpers.<List<SQLiteDatabase>>callStaticMethod(SQLiteDatabase.class, "getActiveDatabases").size();
    }

    static void addFavourite(WallpaperDetails details) throws Exception {
        // Clears the previous toast so the wait below ends only on the toast raised by this click.
        ShadowToast.reset();
        heart(details).performClick();
        // Waits for the toast, which the tests take as the sign that the insert has finished.
        TestApi.idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void theHeartAddsAFavourite() throws Exception {
        WallpaperDetails details = openDetails(0);
        // Open-database count taken before isFavourite, so the next assertion can see that the
        // call does not leave one more open.
        int open = openDatabases();
        assertFalse(FavouriteAdapter.isFavourite(details, second));
        assertTrue("isFavourite closes its database", openDatabases() <= open);
        assertEquals(FAVOURITE_OFF, icon(heart(details)));
        // After one save at position 0, only first counts as a favourite, and a null URL is not
        // one.
        addFavourite(details);
        assertEquals(FAVOURITE_ON, icon(heart(details)));
        assertEquals(details.getString(0x7f120121), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows());
        assertTrue(FavouriteAdapter.isFavourite(details, first));
        assertFalse(FavouriteAdapter.isFavourite(details, second));
        assertFalse(FavouriteAdapter.isFavourite(details, null));
    }

    @Test
    public void theHeartOfAFavouriteAsksThenRemoves() throws Exception {
        WallpaperDetails details = openDetails(0);
        addFavourite(details);
        // Tapping the heart of an existing favourite asks first with a dialog titled "Remove"
        // instead of deleting at once.
        heart(details).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove", shadowOf(ask).getTitle().toString());
        // The negative button cancels, so the row stays and the icon stays on.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApi.idleUntil(() -> !ask.isShowing());
        assertFalse(ask.isShowing());
        assertEquals(1, rows());
        assertEquals(FAVOURITE_ON, icon(heart(details)));

        heart(details).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Because the condition holds at once, idleUntil skips its loop and idles the main looper
        // a single time, which runs the delete's callbacks.
        TestApi.idleUntil(() -> true);
        assertEquals(0, rows());
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(FAVOURITE_OFF, icon(heart(details)));
        assertFalse(FavouriteAdapter.isFavourite(details, first));
    }

    @Test
    public void theIconFollowsTheDatabaseAfterARestart() throws Exception {
        // Inserts the row directly, as if saved in an earlier run, so the on icon at position 1
        // can only come from reading the database.
        favourites().favouriteDao().insertAdapter.insert(new FavouriteModel(second));
        assertEquals(FAVOURITE_ON, icon(heart(openDetails(1))));
        assertEquals(FAVOURITE_OFF, icon(heart(openDetails(0))));
    }

    @Test
    public void theFavouritesTabListsNewestFirstAndAgainOnResume() throws Exception {
        FavouriteFire database = favourites();
        // Inserted first and then second; the tab must list second first, so the newest row leads.
        database.favouriteDao().insertAdapter.insert(new FavouriteModel(first));
        database.favouriteDao().insertAdapter.insert(new FavouriteModel(second));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_favourites);
        TestApi.idleUntil(() -> main.findViewById(R.id.recycler_favourite) != null);
        RecyclerView list = main.findViewById(R.id.recycler_favourite);
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(second, ((WallpaperEntry) adapter.items.get(0)).url);
        assertEquals(first, ((WallpaperEntry) adapter.items.get(1)).url);

        // A row added while paused must appear after resume, so the list is expected to reload on
        // resume and grow from 2 to 3.
        controller.pause();
        database.favouriteDao().insertAdapter.insert(new FavouriteModel(AppConfig.baseUrl + "images/kailash-01.png"));
        controller.resume();
        list = main.findViewById(R.id.recycler_favourite);
        assertEquals(3, list.getAdapter().getItemCount());

        // Waits until at least two rows are laid out so that child 1 exists to be clicked.
        TestApi.idleUntil(() -> main.<RecyclerView>findViewById(R.id.recycler_favourite).getChildCount() > 1);
        main.<RecyclerView>findViewById(R.id.recycler_favourite).getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The click passes pos 1, and AppConfig.wallpaperList now holds the favourites in list
        // order, so index 1 is second.
        assertEquals(1, opened.getIntExtra("pos", -1));
        assertEquals(second, AppConfig.wallpaperList.get(1).url);
    }
}
