/*
 * Runs the app as its launcher would. It starts the local API and lets the splash hand over after
 * 2 s of looper time. Then it waits until the home list has laid out and its last visible image
 * has a drawable. It renders the window into target/main-screen.png and prints the listed count.
 * NATIVE graphics mode makes draw() produce real pixels.
 */
package com.renvitec.mahadevwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (not one of the tests): the app as its launcher starts it, against the API
 * stand-in; the main screen is saved as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The printed root is the URL the app loads its wallpapers from.
        System.out.println("API stand-in: " + TestApi.start());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the splash's own intent, so it starts with whatever extras
        // the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        RecyclerView home = main.findViewById(R.id.recycler_home);
        // No frames are drawn here, so the view is measured and laid out on each pass or the
        // RecyclerView would bind no children; 1080x1920 px equals the configured 360x640 dp at
        // xxhdpi's factor of 3.
        TestApi.idleUntil(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            // The last laid-out child having a drawable means its image load has been delivered to
            // the main looper.
            return home.getChildCount() > 0 && ((ImageView) home.getChildAt(home.getChildCount() - 1)).getDrawable() != null;
        });
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen (" + home.getAdapter().getItemCount() + " wallpapers listed): " + png.getAbsolutePath());
    }
}
