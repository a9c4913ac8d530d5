/*
 * Turns the "shivacategory" array of a category reply into CategoryItem rows in CategoryFragment's
 * shared list, mapping "id", "title" and "cover" to the fields of the same names. Success and
 * failure both hide the spinner, and a reply that fails to parse or a network error shows the
 * api_error toast.
 */
package app.screens;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvitec.mahadevwallpapers.R;

import model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryLoadCallback implements Response.Listener<String>, Response.ErrorListener {
    public final CategoryFragment fragment;

    public CategoryLoadCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        // The spinner goes before parsing, so a reply that fails to parse still removes it.
        fragment.progressBar.setVisibility(View.GONE);

        try {
            JSONObject object = new JSONObject(response);
            JSONArray arr = object.getJSONArray("shivacategory");
            // A view made again asks again, so the response replaces the rows already listed.
            fragment.items.clear();
            // The adapter is notified right after clearing, so an empty array still empties the
            // screen.
            fragment.adapter.notifyDataSetChanged();

            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);

                String url = o.getString("id");
                String cat = o.getString("title");
                String res = o.getString("cover");

                CategoryItem entry = new CategoryItem();
                entry.id = url;
                entry.title = cat;
                entry.cover = res;

                // The adapter is notified after each entry.
                fragment.items.add(entry);
                fragment.adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // An entry missing a key stops the loop here, and the entries before it stay listed.
            Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.rootView.getContext(), R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
