/*
 * Shows a remote wallpaper list. onCreateView attaches a WallpaperAdapter over items and queues a
 * CategoryRequest to AppConfig.remoteUrl with FetchFallbackCallback instances as listeners, which
 * turn the reply into WallpaperEntry rows. Each new view queues a fresh request on a new queue.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.adapter.WallpaperAdapter;

import com.renvitec.mahadevwallpapers.R;

import java.util.ArrayList;

import wallpaper.CategoryRequest;

import config.AppConfig;

import model.WallpaperEntry;

import com.android.volley.toolbox.Volley;

public class RemoteCategoryFragment extends Fragment {

    public View rootView;
    public final ArrayList<WallpaperEntry> items = new ArrayList<>();
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_remote, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_remote);
        progressBar = rootView.findViewById(R.id.progress_remote);
        adapter = new WallpaperAdapter(rootView.getContext(), items);
        recyclerView.setAdapter(adapter);

        // cat is the text "0". It goes to CategoryRequest with the number 1 and two separate
        // FetchFallbackCallback instances for the success and error paths.
        String cat = String.valueOf(0);

        CategoryRequest request = new CategoryRequest(
                AppConfig.remoteUrl,
                new FetchFallbackCallback(this),
                new FetchFallbackCallback(this),
                cat,
                1
        );

        // Add the request to the request queue
        Volley.newRequestQueue(rootView.getContext()).add(request);
        return rootView;
    }

}
