/*
 * Shows the wallpapers of one category. It reads the category id and title from the intent extras
 * and binds a WallpaperAdapter to the shared wallpapers list. It then queues a Volley request for
 * the category, with two CategoryLoadListener instances bound to this activity passed in. The back
 * view gets a SwitchingClickListener. Pause and resume are forwarded to IronSource.
 */
package com.renvitec.mahadevwallpapers.activity;

import clicks.SwitchingClickListener;

import config.AppConfig;
import app.wallpaper.adapter.WallpaperAdapter;

import wallpaper.CategoryLoadListener;
import wallpaper.CategoryRequest;

import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.mahadevwallpapers.R;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

public class CategoryDetails extends App {
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public ProgressBar progressBar;
    public String categoryId;
    public String categoryTitle;
    /**
     * The adapter gets this same list object, so items added to it later show up in the
     * RecyclerView once the adapter is notified.
     */
    public final ArrayList wallpapers = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoredLanguage();
        setContentView(R.layout.activity_category_details);

        // Edge-to-edge drawing is turned on only from API 29, after the content view is set.
        if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdge.enable(this);
        }

        // Precondition: the intent carries extras. getExtras returns null otherwise and the next
        // line throws.
        Bundle extras = getIntent().getExtras();
        this.categoryId = extras.getString("id");
        this.categoryTitle = extras.getString("title");

        this.recyclerView = findViewById(R.id.wallpaper_rv);
        this.progressBar = findViewById(R.id.wallpaper_loading);

        adapter = new WallpaperAdapter(this, wallpapers);
        recyclerView.setAdapter(adapter);


        String categoryId = this.categoryId;

        // Each onCreate creates a new request queue and sends one request for this category id.
        // The list stays empty until a listener fills it.
        CategoryRequest request = new CategoryRequest(AppConfig.categoryWallpapersUrl, new CategoryLoadListener(this), new CategoryLoadListener(this), categoryId, 0);
        Volley.newRequestQueue(this).add(request);

        TextView txtTitle = findViewById(R.id.wallpaper_title);


        findViewById(R.id.wallpaper_back).setOnClickListener(new SwitchingClickListener(4, this));
        // If the "title" extra was missing, categoryTitle is null.
        txtTitle.setText(this.categoryTitle);


    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
