package com.renvitec.mahadevwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.mahadevwallpapers.activity.WallpaperDetails;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;
import model.WallpaperEntry;
import wallpaperapi.ApiServer;

/** The API stand-in on a free port, started once, with the app pointed at it through AppConfig's setting. */
public final class TestApi {
    static HttpServer server;

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("wallpaper.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        if (!AppConfig.baseUrl.equals(System.getProperty("wallpaper.api.base"))) {
            throw new IllegalStateException("AppConfig was read before the API stand-in started");
        }
        return AppConfig.baseUrl;
    }

    /** Runs the main looper until done holds (Volley and Glide deliver there), for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WallpaperDetails at position of the API's images of these names, as a tapped list opens it. */
    public static WallpaperDetails openDetails(int position, String... images) throws Exception {
        String api = start();
        AppConfig.wallpaperList.clear();
        for (String image : images) {
            AppConfig.wallpaperList.add(new WallpaperEntry(api + "images/" + image));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetails.class).putExtra("pos", position);
        WallpaperDetails details = Robolectric.buildActivity(WallpaperDetails.class, intent).setup().get();
        RecyclerView pager = details.findViewById(R.id.details_rv);
        idleUntil(() -> pager.getChildCount() > 0);
        return details;
    }
}
