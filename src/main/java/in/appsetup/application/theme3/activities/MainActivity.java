package in.appsetup.application.theme3.activities;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks.MultiCallback;
import app.setup.AppSetupHelper;

import common.AppConfig;
import common.BaseActivity;

import homethree.HomeScreenThree;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.LoginActivity;

import web.WebViewHolder;

import network.ApiClient;

import startup.StartupCallback;

/** Theme 3 main screen: HomeScreenThree, sub-screens over it, and rfAction's page in a WebView. */
public class MainActivity extends BaseActivity {
    public WebViewHolder webViewHolder;
    public long lastBackPressTime;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_three);
        AppConfig.currentActivity = this;
        // Only on first creation. After recreation the fragment manager restores the home, and
        // another replace would rebuild it.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new HomeScreenThree()).commit();
        }
        // The config starts loading before the login check, so it loads even without a user.
        AppSetupHelper.loadAppConfig(this, new StartupCallback(9));
        // Without a user, login opens, this screen closes, and rfAction is never posted.
        if (AppConfig.currentUser == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // Kind 3 reaches MultiCallback's default branch, which loads the url into R.id.contentFrame.
        ApiClient.post(this, AppConfig.apiEndpoint + "rfAction", null, new MultiCallback(this, 3));
    }

    /** Back closes the open sub-screen first; at the home a second press within 2000 ms exits. */
    @Override
    public final void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            super.onBackPressed();
            return;
        }
        // With doubleTapExit off, back at the home does nothing.
        if (AppConfig.doubleTapExit) {
            // lastBackPressTime starts at 0, so the first press always toasts. For example, a
            // press at t=10000 exits only if the next one comes before 12000.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                finishAffinity();
            } else {
                AppSetupHelper.showStatusToast(getBaseContext(), "Tap Again To Exit", 2, 1);
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }
}
