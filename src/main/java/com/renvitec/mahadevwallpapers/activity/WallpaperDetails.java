/*
 * Full-screen browser for wallpapers. It copies AppConfig.wallpaperList into its own list, pages
 * through it one item per swipe, and opens at the "pos" index from the intent. Static helpers hand
 * a file to other apps through this package's FileProvider, to share it or to use it as something.
 * A successful result for request 69 decodes the returned image and offers to set it for the home
 * screen, the lock screen or both. A banner ad is loaded under the list. On destroy the
 * single-thread executor is shut down and the plain files in the app's Pictures subfolder are
 * deleted.
 */
package com.renvitec.mahadevwallpapers.activity;

import config.AppConfig;
import logging.WallpaperActions;
import app.wallpaper.adapter.FavouriteAdapter;

import banner.BannerAdListener;

import wallpaper.DialogClickListener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.renvitec.mahadevwallpapers.R;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class WallpaperDetails extends App {
    /**
     * Shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Index into wallpapers, read from the "pos" extra.
     */
    public int position;
    public RecyclerView recyclerView;
    public FavouriteAdapter adapter;
    public boolean isLoading = false;
    public boolean isReady = false;
    public final ArrayList wallpapers = new ArrayList<>();
    /**
     * Set from the result intent when the request 69 result arrives.
     */
    public Uri outputUri;
    public ProgressDialog applyingDialog;

    /**
     * Shows a progress dialog while a wallpaper is applied; finishApplying dismisses it.
     */
    public final void startApplying() {
        // The four-argument ProgressDialog.show makes the dialog indeterminate and not cancelable,
        // so it stays until finishApplying is called. Precondition for finishApplying: this ran
        // first, otherwise applyingDialog is null.
        applyingDialog = ProgressDialog.show(this, null, getString(R.string.progress_loading), true);
    }

    public final void finishApplying() {
        applyingDialog.dismiss();
    }

    /**
     * The authority "<package>.provider" must match a provider declared for this package.
     * FileProvider.getUriForFile throws IllegalArgumentException for a path outside that
     * provider's configured paths. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the
     * content URI without storage permission.
     */
    public static void shareWallpaper(WallpaperDetails activity, String path) {
        File imagePath = new File(path);
        String authority = activity.getPackageName() + ".provider";
        Uri imageUri = FileProvider.getUriForFile(activity, authority, imagePath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.progress_loading) + activity.getString(R.string.app_lang));
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // An exception thrown while starting the chooser is caught, so a failure leaves the
            // screen as it was.
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.shareVia)));
        } catch (Exception e) {

        }

    }

    public static void setWallpaperAs(WallpaperDetails activity, String path) {
        File file = new File(path);
        String authority = activity.getPackageName() + ".provider";
        Uri uri = FileProvider.getUriForFile(activity, authority, file);

        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        // The raw file path is also passed under "imgPath", next to the content URI.
        intent.putExtra("imgPath", path);

        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.setWallpaperAs)));
        } catch (Exception e) {

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, and 69 must equal the request code used when the activity for
        // this result was started. A failed decode is rethrown unchecked, which ends the app.
        if (resultCode == -1 && requestCode == 69) {
            this.outputUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), outputUri);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (outputUri != null && bitmap != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Set Wallpaper");
                // DialogClickListener gets mode 0 and the decoded bitmap. Item positions 0, 1 and
                // 2 map to home, lock and both, so their order matters.
                builder.setItems(new String[]{"Set as Home Screen", "Set as Lock Screen", "Set as Both"}, new DialogClickListener(this, 0, bitmap));
                builder.create().show();
            }

        } else if (resultCode == 96) {
            Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoredLanguage();
        setContentView(R.layout.activity_wallpaper_details);

        Bundle extras = getIntent().getExtras();
        // getExtras must be non-null. A missing "pos" gives 0.
        position = extras.getInt("pos");


        // Only a snapshot of the shared list is taken, so later changes to AppConfig.wallpaperList
        // do not reach this screen.
        this.wallpapers.addAll(AppConfig.wallpaperList);


        // All three adapter fields are assigned before the adapter is attached to the RecyclerView
        // below.
        WallpaperActions actions = new WallpaperActions(8, this);
        FavouriteAdapter adapter = new FavouriteAdapter();
        adapter.items = wallpapers;
        adapter.activity = this;
        adapter.actions = actions;
        this.adapter = adapter;


        this.recyclerView = findViewById(R.id.details_rv);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With a vertical LinearLayoutManager, PagerSnapHelper settles each fling on a single
        // item, so the list behaves like a vertical pager.
        new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);

        // Jumps without animation to the wallpaper that was opened.
        this.recyclerView.scrollToPosition(this.position);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        LevelPlayAdSize bannerSize = LevelPlayAdSize.BANNER;
        LevelPlayBannerAdView.Config config = new LevelPlayBannerAdView.Config.Builder()
                .setAdSize(bannerSize)
                .setPlacementName("banner")
                .build();
        String bannerAdUnitId = AppConfig.bannerAdUnitId;
        // The banner view is built with the ad unit from AppConfig and the placement "banner".
        LevelPlayBannerAdView levelPlayBannerAdView = new LevelPlayBannerAdView(this, bannerAdUnitId, config);
        bannerContainer.addView(levelPlayBannerAdView);
        BannerAdListener bannerAdListener = new BannerAdListener(17, levelPlayBannerAdView);
        levelPlayBannerAdView.setBannerListener(bannerAdListener);
        // The load starts only after the view is in the container and its listener is set, so no
        // callback is missed.
        levelPlayBannerAdView.loadAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets queued tasks finish but rejects new ones.
        this.executor.shutdown();

        // Only regular files directly inside Pictures/<firstFolderName> on external storage are
        // deleted. Subfolders and the folder itself remain. listFiles returns null on an I/O
        // error, so that case is skipped.
        File directoryToDelete = new File(Environment.getExternalStorageDirectory(), "Pictures/" + AppConfig.firstFolderName);
        if (directoryToDelete.exists() && directoryToDelete.isDirectory()) {
            File[] files = directoryToDelete.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
    }


}
