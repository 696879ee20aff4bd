package requests;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.AppSetupHelper;

import common.AppConfig;

import core.ResponseListener;
import core.ResultCallback;

import in.appsetup.application.R;

import java.util.ArrayList;
import java.util.Arrays;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The config loader (ctor with an activity) and the reply handler for config (type 12) and
 * userInfo (type 13).
 */
public final class RequestHandler implements ResponseListener {
    public final Activity activity;
    public ArrayList<String> urls;
    public int type;
    public ResultCallback callback;

    public RequestHandler(AppCompatActivity activity) {
        this.activity = activity;
        // The array order is the try order, and the first URL that answers with a JSON object
        // wins.
        this.urls = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.config_urls)));
    }

    public RequestHandler(int type, Activity activity, ResultCallback callback) {
        this.type = type;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * POSTs to urls[index]. A reply that parses as a JSON object is remembered as LastWorkingUrl
     * and goes to onLoaded; an error or other text tries the next URL. Past the last URL,
     * onLoaded's callback gets false.
     */
    public final void tryUrls(ArrayList<String> urls, int index, RequestHandler onLoaded) {
        // With three URLs, indexes 0, 1 and 2 are tried, then index 3 reports false. An empty
        // array reports false at once.
        if (index >= urls.size()) {
            // onLoaded must have come from the three-argument constructor; the activity-only one
            // leaves callback null.
            onLoaded.callback.onResult(false);
            return;
        }
        String url = urls.get(index);
        // A null body goes out as an empty POST. Each URL may take up to 10 s before the next is
        // tried.
        ApiClient.post(this.activity, url, null, text -> {
            try {
                // Parsed only as a check. A JSON array or plain text counts as failure.
                new JSONObject(text);
            } catch (JSONException e) {
                tryUrls(urls, index + 1, onLoaded);
                return;
            }
            // Saved only after a valid reply, and before onLoaded handles it.
            this.activity.getSharedPreferences("AppConfigPrefs", 0).edit().putString("LastWorkingUrl", url).apply();
            onLoaded.onResponse(text);
        }, error -> tryUrls(urls, index + 1, onLoaded));
    }

    @Override
    public final void onResponse(String text) {
        try {
            // Any type other than 12 is handled as userInfo.
            if (this.type == 12) {
                AppSetupHelper.applyAppConfig(new JSONObject(text), this.callback);
            } else {
                AppSetupHelper.handleUserInfo(this.activity, new JSONObject(text), this.callback);
            }
        } catch (JSONException e) {
            // Text that is not a JSON object never reaches the callback.
            AppConfig.crashlytics.recordException(e);
        }
    }
}
