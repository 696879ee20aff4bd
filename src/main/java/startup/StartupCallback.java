/*
 * Writes each Boolean result it receives to the debug log under the AppSetup tag.
 */
package startup;

import app.setup.AppSetupHelper;

import core.ResultCallback;

// theme1 MainActivity reloaded the config; only logged.
public final class StartupCallback implements ResultCallback {
    /**
     * kind is neither stored nor read.
     */
    public StartupCallback(int kind) {
    }

    @Override
    public final void onResult(Boolean result) {
        AppSetupHelper.logDebug("AppSetup", "Config reloaded: " + result);
    }
}
