package callbacks;

import app.setup.AppSetupHelper;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

import common.AppConfig;

import core.ResultCallback;

import in.appsetup.application.theme2.activities.MainActivity;

import org.json.JSONObject;

/**
 * Kind 8: theme 1's web holder callback (logs). Kind 16: theme 2's config loaded, the header is
 * shown again. Kind 15 is a crash-settings transform of merged library code.
 */
public final class ResultHandler implements ResultCallback, SettingsJsonTransform {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Boolean result) {
        // The header is updated only for kind 16 while theme 2's MainActivity is current.
        // Everything else is logged.
        if (kind == 16 && AppConfig.currentActivity instanceof MainActivity) {
            ((MainActivity) AppConfig.currentActivity).updateHeader();
        } else {
            AppSetupHelper.logDebug("AppSetup", "Callback " + kind + ": " + result);
        }
    }

    @Override
    public Settings buildFromJson(RefreshCallback settings, JSONObject json) {
        return null;
    }
}
