package callbacks;

import app.setup.AppSetupHelper;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

import common.AppConfig;

import core.ResultCallback;

import fragments.WalletFragment;

import in.appsetup.application.theme2.activities.MainActivity;

import org.json.JSONObject;

/**
 * Kind 12: refreshData finished, the home stops refreshing and shows the new profile (and theme
 * 2's header). Kind 19: theme 3's web holder callback (logs). Kind 15 is a crash-settings
 * transform of merged library code.
 */
public final class RefreshCallback implements ResultCallback, SettingsJsonTransform {
    public final int kind;

    public RefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Boolean result) {
        // Every kind except 12 only logs the result.
        if (kind != 12) {
            AppSetupHelper.logDebug("AppSetup", "Callback " + kind + ": " + result);
            return;
        }
        // Kind 12 needs homeScreen to be a WalletFragment whose view exists, since swipeRefresh is
        // used.
        WalletFragment home = (WalletFragment) AppConfig.homeScreen;
        home.swipeRefresh.setRefreshing(false);
        home.update();
        // Only theme 2's MainActivity has the header. Other activities skip this step.
        if (AppConfig.currentActivity instanceof MainActivity) {
            ((MainActivity) AppConfig.currentActivity).updateHeader();
        }
    }

    @Override
    public Settings buildFromJson(RefreshCallback settings, JSONObject json) {
        return null;
    }
}
