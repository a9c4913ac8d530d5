package com.renvitec.mahadevwallpapers;

import app.screens.HomeFragment;
import app.ui.ActivityHolder;
import app.ui.BackPressedHandler;
import app.ui.LanguageDialogClickListener;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renvitec.mahadevwallpapers.activity.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.IronSource;

import h.b_2;
import h.c_2;

import j.g_2;

public class MainActivity extends App {
    public static final int defaultIndex = 0;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    public Toolbar toolbar;

    /**
     * Offers the seven language names with nothing preselected (-1); the listener gets the
     * activity so it can act on the chosen index.
     */
    public static void showLanguageDialog(MainActivity activity) {
        final String[] list = {"English", "Bengali", "Gujarati", "Hindi", "Indonesian", "Malayalam", "Nepali"};

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle("Choose Language");
        mBuilder.setSingleChoiceItems(list, -1, new LanguageDialogClickListener(0, activity));
        mBuilder.create();
        mBuilder.show();

    }

    /**
     * Forwards the pause to IronSource, which needs the activity's lifecycle events.
     */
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout inflates with the stored locale.
        applyStoredLanguage();
        setContentView(R.layout.activity_main);

        // Initialize views
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        toolbar = findViewById(R.id.toolbar);
        // Replaces whatever is in the content frame, so a recreated activity shows the home screen
        // again.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
        // Set bottom navigation listener
        bottomNavigationView.setOnItemSelectedListener(new ActivityHolder(this));
        setSupportActionBar(toolbar);
        // Setup ActionBarDrawerToggle and sync its indicator with the drawer state
        c_2 dToggle = new c_2(this, drawerLayout, toolbar);
        DrawerLayout toggleDrawer = dToggle.b;
        View startDrawer = toggleDrawer.e(GravityCompat.START);
        // A missing start drawer counts as closed, giving 0.0.
        if (startDrawer != null ? DrawerLayout.m(startDrawer) : false) {
            dToggle.d(1.0F);
        } else {
            dToggle.d(0.0F);
        }
        View currentStartDrawer = toggleDrawer.e(GravityCompat.START);
        // Uses the same open-or-closed test as above, with a missing drawer treated as closed.
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.m(currentStartDrawer) : false) ? dToggle.e : dToggle.d;
        b_2 toggleDelegate = dToggle.a;
        // The flag is set after the first warning, so it is logged at most once per toggle.
        if (!dToggle.f && !toggleDelegate.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            dToggle.f = true;
        }
        toggleDelegate.j(dToggle.c, descriptionRes);
        int color = getResources().getColor(R.color.textColor);
        g_2 drawerArrow = dToggle.c;
        Paint arrowPaint = drawerArrow.a;
        // Only repaints when the colour actually changes, to avoid a needless invalidate.
        if (color != arrowPaint.getColor()) {
            arrowPaint.setColor(color);
            drawerArrow.invalidateSelf();
        }
        // Set navigation view listener
        navigationView.setNavigationItemSelectedListener(new ActivityHolder(this));


        // Setup back navigation handling
        BackPressedHandler callback = new BackPressedHandler(this);
        // Callbacks are tied to this activity's lifecycle and are removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


}
