// Stand-in for Crashlytics' SettingsJsonTransform: builds Settings from the settings JSON.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings buildFromJson(callbacks.RefreshCallback currentTimeProvider, JSONObject json) throws JSONException;
}
