package core;

import com.android.volley.Response;

// The app's HTTP response listener: onResponse(String).
public interface ResponseListener extends Response.Listener<String> {
}
