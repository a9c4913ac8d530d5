/*
 * Builds a POST StringRequest (Volley method 1) whose form parameters depend on kind: 0 sends the
 * payload as id, 1 sends it as page, and any other kind, including the HomeFragment constructor's
 * kind 2, sends page "0".
 */
package wallpaper;

import app.screens.CategoryFetchCallback;
import app.screens.HomeFragment;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class CategoryRequest extends StringRequest {
    public final int kind;
    public final Object payload;

    /**
     * The response listener is cast unchecked to a String listener; payload must be a String for
     * kinds 0 and 1, because getParams casts it back.
     */
    public CategoryRequest(String str, Object responseListener, Response.ErrorListener errorListener, String str3, int i) {
        super(1, str, (Response.Listener<String>) responseListener, errorListener);
        this.kind = i;
        this.payload = str3;
    }

    @Override
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("id", (String) this.payload);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("page", (String) this.payload);
                return hashMap2;
            default:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("page", String.valueOf(0));
                return hashMap3;
        }
    }

    /**
     * The fragment is stored as payload, but the kind 2 branch of getParams never reads it.
     */
    public CategoryRequest(HomeFragment homeFragment, String str, CategoryFetchCallback categoryFetchCallback, CategoryFetchCallback categoryFetchCallback2) {
        super(1, str, categoryFetchCallback, categoryFetchCallback2);
        this.kind = 2;
        this.payload = homeFragment;
    }
}
