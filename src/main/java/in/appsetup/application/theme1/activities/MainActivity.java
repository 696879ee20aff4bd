/*
 * Hosts the main screen. It places a WalletFragment in main_container on a fresh start, or takes
 * back the one the fragment manager restored. On Android 13 and later it asks for notification
 * permission, starts the app config load, and sends the user to LoginActivity when no session
 * exists. It then reads the database root and posts rfAction. Back presses go to the fragment
 * first, then to the back stack, and at the root they need a second tap within 2000 ms to close
 * the app when AppConfig.doubleTapExit is set.
 */
package in.appsetup.application.theme1.activities;

import web.WebViewHolder;

import listeners.ButtonClickListener;

import tasks.TaskListener;

import com.google.firebase.database.FirebaseDatabase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import common.AppConfig;
import common.BaseActivity;

import fragments.WalletFragment;

import in.appsetup.application.R;

import app.setup.AppSetupHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import network.ApiClient;

import app.callbacks.MultiCallback;

import startup.StartupCallback;

import ui.ContainerClickListener;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    public WalletFragment homeFragment;
    /**
     * Time of the last root back press that showed the toast. It starts at 0, so the first press
     * can never exit because 0 + 2000 is far below the current time.
     */
    public long lastBackPressTime;
    public WebViewHolder webViewHolder;

    @Override
    public final void onBackPressed() {
        // The fragment gets the first chance at the press; true means it has consumed it.
        if (this.homeFragment.handleBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            super.onBackPressed();
            return;
        }
        // With doubleTapExit off, a back press at the root does nothing and the activity stays
        // open.
        if (AppConfig.doubleTapExit) {
            // Example: the toast shows at t=10000. A press at 11500 exits because 12000 > 11500. A
            // press at 12500 shows the toast again and restarts the window.
            if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
                finishAffinity();
            } else {
                AppSetupHelper.showStatusToast(getBaseContext(), "Tap Again To Exit", 2, 1);
                this.lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Set before the rfAction post, which uses it as its context.
        AppConfig.currentActivity = this;
        View fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ButtonClickListener(this, fab, 0));
        if (bundle == null) {
            WalletFragment walletFragment = new WalletFragment();
            this.homeFragment = walletFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, walletFragment).commit();
            findViewById(R.id.main_container).setOnClickListener(new ContainerClickListener(1));
        } else {
            // Relies on the WalletFragment being the first fragment the manager holds; any other
            // first fragment makes this cast throw.
            this.homeFragment = (WalletFragment) getSupportFragmentManager().getFragments().get(0);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PERMISSION_GRANTED. Request code 100 is the one onRequestPermissionsResult
            // checks for notifications.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
            }
        }
        AppSetupHelper.loadAppConfig(this, new StartupCallback(9));
        // onCreate keeps running after this call, so the database read and the rfAction post still
        // happen even when it has redirected to login.
        checkLoginState();
        // Must stay after checkLoginState, which creates AppConfig.database when it is still null.
        AppConfig.database.getReference().getRoot().get().addOnCompleteListener(new TaskListener(14));
        ApiClient.post(AppConfig.currentActivity, AppConfig.apiEndpoint + "rfAction", null, new MultiCallback(this, 6));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults, as when the request is cancelled, is treated the same as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AppSetupHelper.showStatusToast(this, "Notification permission denied", 3, 1);
            }
            return;
        }
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                return;
            }
            // Request code 1 dials support only when the first permission was granted; a denial is
            // ignored silently.
            AppSetupHelper.dialSupport();
        }
    }

    /**
     * Redirects to LoginActivity with a fade and finishes this screen when AppConfig.currentUser
     * is null. Any extras this activity was started with go along to the login screen.
     */
    public final void checkLoginState() {
        if (AppConfig.database == null) {
            AppConfig.database = FirebaseDatabase.getInstance();
        }
        AppConfig.database.getReference();
        if (AppConfig.currentUser != null) {
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
            // Clearing the intent means the extras are forwarded only once.
            setIntent(null);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }
}
