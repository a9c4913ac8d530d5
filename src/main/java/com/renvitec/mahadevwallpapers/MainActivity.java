/*
 * Main screen: it applies the saved language, inflates a layout with a drawer, a bottom navigation
 * bar and a toolbar, and puts a HomeFragment into the content frame. The bottom bar and the drawer
 * menu each get their own ActivityHolder bound to this activity, so both route item clicks through
 * that class. Back presses go to a BackPressedHandler. Pause and resume are passed on to
 * IronSource.
 */
package com.renvitec.mahadevwallpapers;

import app.screens.HomeFragment;
import app.ui.ActivityHolder;
import app.ui.BackPressedHandler;
import app.ui.LanguageDialogClickListener;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvitec.mahadevwallpapers.activity.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.IronSource;

public class MainActivity extends App {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    public Toolbar toolbar;

    /**
     * Opens a single-choice dialog with no row preselected (-1). The listener gets the clicked
     * position, so reordering this array changes which position means which language.
     */
    public static void showLanguageDialog(MainActivity activity) {
        final String[] list = {"English", "Bengali", "Gujarati", "Hindi", "Indonesian", "Malayalam", "Nepali"};

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle("Choose Language");
        mBuilder.setSingleChoiceItems(list, -1, new LanguageDialogClickListener(0, activity));
        mBuilder.create();
        mBuilder.show();

    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource has to see every pause and resume of the activity, so each one is forwarded
        // after the framework call.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the layout is inflated with resources in the stored
        // language.
        applyStoredLanguage();
        setContentView(R.layout.activity_main);

        // Initialize views
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        toolbar = findViewById(R.id.toolbar);
        // This runs on every onCreate, so after a recreate a new HomeFragment replaces the one
        // restored by the fragment manager.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
        // Set bottom navigation listener
        bottomNavigationView.setOnItemSelectedListener(new ActivityHolder(this));
        setSupportActionBar(toolbar);
        // Setup ActionBarDrawerToggle and sync its indicator with the drawer state
        ActionBarDrawerToggle dToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        // syncState draws the toolbar indicator to match whether the drawer is currently open or
        // closed.
        dToggle.syncState();
        int color = getResources().getColor(R.color.textColor);
        dToggle.getDrawerArrowDrawable().setColor(color);
        // Set navigation view listener
        navigationView.setNavigationItemSelectedListener(new ActivityHolder(this));


        // Setup back navigation handling
        BackPressedHandler callback = new BackPressedHandler(this);
        // Binding the callback to this activity's lifecycle makes it active only while the
        // activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, callback);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


}
