package core;

import com.android.volley.Response;

// The app's HTTP response listener: onResponse(String).
public interface AppCompatBaseActivity extends Response.Listener<String> {
}
