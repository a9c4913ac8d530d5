/*
 * Shows the category list. onCreateView inflates the layout, attaches a WallpaperAdapter over
 * items and queues a download of AppConfig.categoryUrl, whose reply CategoryLoadCallback turns
 * into CategoryItem rows. Each view creation builds a new request queue and asks again.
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

import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

import model.CategoryItem;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {

    public View rootView;
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_category);
        progressBar = rootView.findViewById(R.id.progress_category);
        // The adapter is built with the argument 0, while FavouriteFragment passes 1.
        adapter = new WallpaperAdapter(0);
        // The adapter shares this exact list, so callbacks only fill items and call
        // notifyDataSetChanged.
        adapter.items = items;
        adapter.context = rootView.getContext();
        recyclerView.setAdapter(adapter);

        String url = AppConfig.categoryUrl;
        // Method 0 is Volley's GET. Two separate CategoryLoadCallback instances take the success
        // and error paths, and both write to this fragment.
        StringRequest request = new StringRequest(

                0,
                url,
                new CategoryLoadCallback(this),
                new CategoryLoadCallback(this)
        );

        // Add the request to the request queue
        Volley.newRequestQueue(rootView.getContext()).add(request);

        return rootView;
    }
}
