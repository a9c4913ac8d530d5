package app.screens;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvitec.mahadevwallpapers.R;

import model.WallpaperEntry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the entries of the "shiva" array in the remote fragment's list.
 */
public final class FetchFallbackCallback implements Response.Listener<String>, Response.ErrorListener {
    public final RemoteCategoryFragment fragment;

    public FetchFallbackCallback(RemoteCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        // Hidden before parsing so malformed data also removes the spinner.
        fragment.progressBar.setVisibility(View.GONE);

        try {
            JSONObject object = new JSONObject(response);
            JSONArray arr = object.getJSONArray("shiva");
            // A view made again asks again, so the response replaces the rows already listed.
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);

                String url = o.getString("url");
                String cat = o.getString("category");

                WallpaperEntry entry = new WallpaperEntry(url);
                fragment.items.add(entry);
                fragment.adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Entries parsed before the failing element remain in the list.
            Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
