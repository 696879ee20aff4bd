package network;

import android.content.Context;
import android.util.Log;

import app.setup.AppSetupHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** POSTs a JSON body with Volley; the reply text goes to the listener. */
public final class ApiClient {
    /**
     * Created on the first post and shared by every later caller. The first context's cache
     * directory holds the cache.
     */
    private static RequestQueue queue;

    // On error: logs it and dismisses the progress dialog.
    public static void post(Context context, String url, JSONObject body, Response.Listener<String> listener) {
        post(context, url, body, listener, error -> {
            Log.e("ApiClient", url + ": " + error);
            AppSetupHelper.dismissProgress();
        });
    }

    // A null body is sent as an empty one.
    public static void post(Context context, String url, JSONObject body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The body is serialized now, so later changes to the JSONObject are not sent.
        byte[] bytes = (body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
        if (queue == null) {
            // Built by hand: Volley.newRequestQueue also links the legacy Apache HTTP stack.
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public String getBodyContentType() {
                // Overrides the form-encoded type that StringRequest declares by default.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return bytes;
            }
        };
        // No automatic retry: a timed-out POST (deposit, withdraw) must not be sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        queue.add(request);
    }
}
