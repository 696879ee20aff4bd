// Stand-in for Crashlytics' SettingsJsonTransform (R8 name O3.d_2).
package O3;

import org.json.JSONException;
import org.json.JSONObject;

public interface d_2 {
    c_2 r(callbacks.RefreshCallback currentTimeProvider, JSONObject json) throws JSONException;
}
