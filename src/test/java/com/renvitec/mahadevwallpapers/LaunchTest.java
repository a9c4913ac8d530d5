/*
 * Checks the splash timing on the looper's fake clock. After 1800 ms nothing has started; by 2000
 * ms MainActivity has started and the splash is finishing. A MainActivity built from that intent
 * then shows HomeFragment in the content frame.
 */
package com.renvitec.mahadevwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.screens.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashStartsMainActivityAfterTwoSeconds() throws Exception {
        TestApi.start();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // idleFor advances virtual time without real waiting; 1800 plus the later 200 lands
        // exactly on the 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
    }
}
