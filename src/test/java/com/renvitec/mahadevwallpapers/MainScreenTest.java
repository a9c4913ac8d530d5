/*
 * Robolectric tests on MainActivity that cover bottom and drawer navigation, and the language
 * choice kept in the "Settings" preferences. They also cover the exit dialog on back, a back-stack
 * callback, and listener classes that forward calls to SDK objects. start gives each test a fresh
 * activity, and shown() idles the looper once so pending fragment transactions commit before the
 * content frame is read. Drawer movement only advances when the decor view is drawn, so
 * slideTheDrawer alternates looper time and draws.
 */
package com.renvitec.mahadevwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screens.CategoryFragment;
import app.screens.FavouriteFragment;
import app.screens.HomeFragment;
import app.screens.RemoteCategoryFragment;
import app.ui.BackPressedHandler;
import app.ui.LanguageDialogClickListener;
import app.ui.MultiActionClickListener;
import app.ui.ResultConsumer;

import com.inmobi.media.D7_2;
import com.inmobi.media.d8;
import com.onesignal.notifications.internal.registration.impl.a_2;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import java.time.Duration;

import results.OperationResult;
import wallpaper.AdListenerAdapter;
import wallpaper.DialogClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can detect recreation: after a recreate, controller.get() returns a different
     * activity object.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() throws Exception {
        TestApi.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    Fragment shown() throws Exception {
        // A condition that holds at once makes idleUntil idle the main looper exactly once, which
        // commits pending fragment transactions.
        TestApi.idleUntil(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the drawer's slide: Robolectric draws no frames, and the drawer moves as it is drawn. */
    void slideTheDrawer() {
        // A 1x1 bitmap is enough, because the draw only needs to run, not be seen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 20 steps of 50 ms cover 1 s of looper time, with a draw after each step.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void bothMenusOpenTheScreensAndTheDrawerClosesAfterAChoice() throws Exception {
        // Items and expected fragments pair up by index; home comes last, so the loop leaves the
        // home screen showing.
        int[] items = {R.id.nav_categories, R.id.nav_latest, R.id.nav_favourites, R.id.nav_home};
        Class<?>[] screens = {CategoryFragment.class, RemoteCategoryFragment.class, FavouriteFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.bottomNavigationView.setSelectedItemId(items[i]);
            assertEquals(screens[i], shown().getClass());
        }

        Toolbar toolbar = main.toolbar;
        // The toolbar's navigation icon is a DrawerArrowDrawable tinted with textColor.
        assertEquals(main.getColor(R.color.textColor), ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getColor());
        // The navigation button is found as an ImageButton child of the toolbar, and clicking it
        // starts opening the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slideTheDrawer();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(5, main.navigationView.getMenu().size());
        // Picking a drawer item swaps the screen and closes the drawer; isDrawerVisible is false
        // only once the slide has fully finished, not while it is closing.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        assertEquals(RemoteCategoryFragment.class, shown().getClass());
        slideTheDrawer();
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_language, 0);
        // The language entry opens a list dialog with 7 choices.
        assertEquals(7, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
    }

    @Test
    public void aChosenLanguageIsStoredRecreatesAndAppliesOnTheNextStart() throws Exception {
        // Item 3 stores "hi" under app_lang and recreates the activity, which shows up as
        // controller.get() returning a new object.
        MainActivity.showLanguageDialog(main);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("hi", main.getSharedPreferences("Settings", 0).getString("app_lang", null));
        TestApi.idleUntil(() -> controller.get() != main);
        assertNotSame(main, controller.get());

        // A new activity reads the stored language and applies it to its configuration locale.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("hi", next.getResources().getConfiguration().locale.getLanguage());
        // Index 7 lies past the seven entries (0 to 6), and it must leave the stored choice and
        // the running activity as they were.
        new LanguageDialogClickListener(0, next).onClick(null, 7);
        assertEquals("hi", next.getSharedPreferences("Settings", 0).getString("app_lang", null));
        assertFalse(next.isFinishing());
    }

    @Test
    public void backAsksToExitWithTheNativeAdView() throws Exception {
        // Back goes through the dispatcher, which shows the exit dialog holding the native ad
        // layout instead of finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Advertisement", ((TextView) exit.findViewById(R.id.native_ad_layout).findViewById(R.id.ad_title)).getText().toString());
        // btn_no only dismisses the dialog; on the second press, btn_yes dismisses it and finishes
        // the activity.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_yes).performClick();
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anEnabledFragmentManagerCallbackPopsTheBackStack() throws Exception {
        FragmentManager fragments = main.getSupportFragmentManager();
        fragments.beginTransaction().replace(R.id.content_frame, new CategoryFragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        // The first call, made before setEnabled(true), leaves the single back-stack entry in
        // place; after enabling, the same call pops it and HomeFragment returns.
        BackPressedHandler callback = new BackPressedHandler(fragments);
        callback.handleOnBackPressed();
        assertEquals(1, fragments.getBackStackEntryCount());
        callback.setEnabled(true);
        callback.handleOnBackPressed();
        assertEquals(0, fragments.getBackStackEntryCount());
        assertEquals(HomeFragment.class, shown().getClass());
    }

    @Test
    public void listenersHandOnToTheirSdks() {
        View clicked = new View(main);
        d8 inMobi = new d8();
        D7_2 payload = new D7_2();
        // The receiver records the forwarded call as the payload followed by the clicked view.
        new MultiActionClickListener(inMobi, 2, payload).onClick(clicked);
        assertArrayEquals(new Object[]{payload, clicked}, inMobi.lastClick);

        a_2 oneSignal = new a_2();
        AlertDialog dialog = new AlertDialog.Builder(main).create();
        // Recorded in order as context, dialog and the clicked index 2.
        new DialogClickListener(oneSignal, 1, main).onClick(dialog, 2);
        assertArrayEquals(new Object[]{main, dialog, 2}, oneSignal.lastChoice);

        int[] loads = {0, 0};
        // Anonymous subclasses count loadAd calls, slot 0 for the interstitial and slot 1 for the
        // rewarded ad, matching the type argument given to AdListenerAdapter.
        main.interstitialAd = new LevelPlayInterstitialAd("unit") {
            @Override
            public void loadAd() {
                loads[0]++;
            }
        };
        main.rewardedAd = new LevelPlayRewardedAd("unit") {
            @Override
            public void loadAd() {
                loads[1]++;
            }
        };
        // A failed load reloads the interstitial for type 0 and the rewarded ad for type 1, once
        // each.
        new AdListenerAdapter(main, 0).onAdLoadFailed(null);
        new AdListenerAdapter(main, 1).onAdLoadFailed(null);
        assertArrayEquals(new int[]{1, 1}, loads);
        // After a reward of amount 5, adRequestCount reads 5.
        new AdListenerAdapter(main, 1).onAdRewarded(new LevelPlayReward("coins", 5), null);
        assertEquals(5, main.adRequestCount);

        new ResultConsumer().accept(new OperationResult(true, true));
        // accept casts its argument to OperationResult, so a String makes it throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new ResultConsumer().accept("not a result"));
    }
}
