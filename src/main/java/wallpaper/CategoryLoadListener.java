/*
 * Handles the Volley reply for a category screen. On error it hides the progress bar and toasts
 * the error. On success it parses the JSON array under key "shiva" and appends one WallpaperEntry
 * per item's url to the activity's list.
 */
package wallpaper;

import android.view.View;
import android.widget.Toast;

import com.renvitec.mahadevwallpapers.activity.CategoryDetails;

import model.WallpaperEntry;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryLoadListener implements Response.Listener<String>, Response.ErrorListener {
    public final CategoryDetails activity;

    public CategoryLoadListener(CategoryDetails categoryDetails) {
        this.activity = categoryDetails;
    }

    @Override
    public void onErrorResponse(VolleyError errorInfo) {
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Error :" + errorInfo.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String str) {
        // The spinner is hidden before parsing, so it stays hidden when parsing fails.
        this.activity.progressBar.setVisibility(View.GONE);
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("shiva");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("url");
                // The value is discarded, but a missing category key still throws JSONException,
                // which ends the loop and shows the error toast.
                jSONObject.getString("category");
                this.activity.wallpapers.add(new WallpaperEntry(string));
                // The adapter is notified after every add, so rows parsed before a failure are
                // already displayed.
                this.activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Toast.makeText(this.activity, "Error :" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
