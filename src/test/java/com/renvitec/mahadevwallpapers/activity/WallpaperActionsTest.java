/*
 * Robolectric tests for the share, save, set and cleanup actions on WallpaperDetails, opened with
 * one image from the API. Actions start from button taps in the pager's first child. started()
 * drains startActivityForResult calls, skipping permission requests, to reach the chooser or crop
 * intent. Downloads land in Pictures under the two AppConfig folder names on external storage.
 * Tests check those files, the shadow wallpaper manager's bitmaps and toasts, and one test swaps
 * in a shadow whose setBitmap always fails.
 */
package com.renvitec.mahadevwallpapers.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.mahadevwallpapers.R;
import com.renvitec.mahadevwallpapers.TestApi;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import config.AppConfig;
import wallpaper.DialogClickListener;
import wallpaper.ImageDownloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsTest {
    WallpaperDetails details;
    /**
     * Download folders: first is used by share and set-as, second by save.
     */
    File first;
    File second;

    @Before
    public void openAWallpaper() throws Exception {
        details = TestApi.openDetails(0, "trishul-01.png");
        first = new File(Environment.getExternalStorageDirectory(), "Pictures/" + AppConfig.firstFolderName);
        second = new File(Environment.getExternalStorageDirectory(), "Pictures/" + AppConfig.secondFolderName);
    }

    void tap(int button) {
        ((RecyclerView) details.findViewById(R.id.details_rv)).getChildAt(0).findViewById(button).performClick();
    }

    /** The next activity started, past storage permission requests; waits for one when asked to. */
    ShadowActivity.IntentForResult started(boolean wait) throws Exception {
        // A one-element array lets the lambda hand its result back out.
        ShadowActivity.IntentForResult[] next = {null};
        TestApi.idleUntil(() -> {
            // Robolectric records permission requests as started activities too, so they are
            // skipped until another intent or nothing remains.
            do {
                next[0] = shadowOf(details).getNextStartedActivityForResult();
            } while (next[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].intent.getAction()));
            // With wait false the condition holds at once, so the looper idles once and null comes
            // back when nothing was started.
            return next[0] != null || !wait;
        });
        return next[0];
    }

    byte[] bytes(Uri uri) throws IOException {
        try (InputStream in = details.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void shareAndSetAsOfferTheFirstFoldersDownloadByAProviderUri() throws Exception {
        tap(R.id.details_share);
        // Share asks for READ_MEDIA_IMAGES with request code 1 and starts a chooser wrapping an
        // ACTION_SEND intent.
        Intent chooser = started(true).intent;
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        assertEquals(1, asked.requestCode);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The grant flag lets the receiving app read the content URI without storage permission.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renvitec.mahadevwallpapers.provider", shared.getAuthority());
        try (InputStream served = getClass().getResourceAsStream("/wallpaperapi/images/trishul-01.png")) {
            // Bytes read through the provider URI equal the resource the API served, so the
            // download is byte-for-byte unchanged.
            assertArrayEquals(served.readAllBytes(), bytes(shared));
        }
        // Share leaves a .nomedia file in the first folder, which keeps media scanners out, and
        // writes nothing to the second folder.
        assertTrue(new File(first, ".nomedia").exists());
        assertEquals(0, second.list().length);

        // The jpg that share downloaded; set-as on it must produce the same URI that share
        // offered.
        File downloaded = first.listFiles((folder, name) -> name.endsWith(".jpg"))[0];
        WallpaperDetails.setWallpaperAs(details, downloaded.getPath());
        Intent attach = started(true).intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(shared, attach.getData());
        assertEquals("image/*", attach.getType());
    }

    @Test
    public void saveDownloadsToTheSecondFolderAndSaysWhere() throws Exception {
        tap(R.id.details_save);
        TestApi.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Save names the file with a string resource plus an underscore, puts it in the second
        // folder and hands its path to the media scanner.
        assertEquals("Saved in Pictures/" + AppConfig.secondFolderName, ShadowToast.getTextOfLatestToast());
        File[] saved = second.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(details.getString(0x7f120023) + "_"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        // Saving starts no activity at all.
        assertNull(started(false));
    }

    @Test
    public void setCropsThenSetsTheChosenScreen() throws Exception {
        tap(R.id.details_set);
        ShadowActivity.IntentForResult crop = started(true);
        // Crop request code 69, the same code fed to onActivityResult in the failure test.
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The download is placed at cache/images/image.jpg before cropping.
        assertTrue(new File(details.getCacheDir(), "images/image.jpg").exists());

        Activity cropped = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropped).getResultCode());
        // The result intent from UCropActivity is delivered back to details as the crop result,
        // which opens the choice dialog.
        shadowOf(details).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropped).getResultIntent());
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, choice.getListView().getCount());
        // Of the 3 choices, item 1 sets only the lock screen, so FLAG_LOCK gets a bitmap and
        // FLAG_SYSTEM stays empty.
        shadowOf(choice).clickOnItem(1);
        WallpaperManager wallpapers = WallpaperManager.getInstance(details);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Set as Lock Screen", ShadowToast.getTextOfLatestToast());
        assertFalse(details.applyingDialog.isShowing());
    }

    @Test
    public void failuresAndOtherChoicesSetNothing() throws Exception {
        // missing.png is not served, so the download fails with FileNotFoundException, the toast
        // reports it and no activity starts.
        new ImageDownloader(details, AppConfig.baseUrl + "images/missing.png", details, true, false).run();
        TestApi.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: java.io.FileNotFoundException"));
        assertNull(started(false));

        // A crop result other than RESULT_OK, carrying an error extra, must not open the choice
        // dialog.
        details.onActivityResult(69, 96, new Intent().putExtra("com.yalantis.ucrop.Error", new IOException("bad crop")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Index 3 lies past the three choices, so no progress dialog is created and no lock bitmap
        // is set.
        new DialogClickListener(details, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).onClick(null, 3);
        assertNull(details.applyingDialog);
        assertNull(shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** A wallpaper service that can't write the bitmap. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperService {
        /**
         * Replaces the four-argument setBitmap so that every write throws IOException.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
            throw new IOException("no space left");
        }
    }

    @Test
    @Config(shadows = FailingWallpaperService.class)
    public void aWallpaperTheServiceCannotWriteSaysSoAndEndsTheProgress() {
        // Each of the three choices must show the failure string and dismiss the progress dialog.
        for (int item = 0; item < 3; item++) {
            new DialogClickListener(details, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).onClick(null, item);
            assertEquals(details.getString(0x7f12005f), ShadowToast.getTextOfLatestToast());
            assertFalse(details.applyingDialog.isShowing());
        }
    }

    @Test
    public void leavingEmptiesOnlyTheFirstFoldersFiles() throws Exception {
        // Sets up files in both folders and in a subfolder of first; destroying a second details
        // activity must delete only first's top-level files.
        new File(first, "kept").mkdirs();
        second.mkdirs();
        for (File file : new File[]{new File(first, "a.jpg"), new File(first, "kept/b.jpg"), new File(second, "c.jpg")}) {
            file.createNewFile();
        }
        ActivityController<WallpaperDetails> controller = Robolectric.buildActivity(WallpaperDetails.class,
                new Intent(details, WallpaperDetails.class).putExtra("pos", 0)).setup();
        // The cleanup runs as the activity ends, so the controller walks it through pause, stop
        // and destroy.
        controller.pause().stop().destroy();
        assertFalse(new File(first, "a.jpg").exists());
        assertTrue(new File(first, "kept/b.jpg").exists());
        assertTrue(new File(second, "c.jpg").exists());
    }
}
