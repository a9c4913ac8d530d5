package com.renvitec.mahadevwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.EdgeToEdge;

import com.renvitec.mahadevwallpapers.activity.App;

/**
 * Extends App, so the ad SDK setup also runs while the splash is shown.
 */
public class SplashScreen extends App {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);

        // Create an intent to start the main activity
        Intent startNextActivity = new Intent(SplashScreen.this, MainActivity.class);

        // Use a Handler to delay the intent
        new Handler().postDelayed(() -> {
            // Nothing opens once the splash was left with back.
            if (!isFinishing()) {
                startActivity(startNextActivity);
                finish();
            }
        }, 2000L);
    }
}
