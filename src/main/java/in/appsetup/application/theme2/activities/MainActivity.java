/*
 * Hosts the theme2 main screen: a toolbar with a navigation drawer, a drawer header showing
 * profile data, a balance label, a call button, and a WalletFragment in R.id.container, with other
 * screens pushed into R.id.fragment_container. onCreate registers itself as
 * AppConfig.currentActivity and wires listeners by numeric code. It also syncs the drawer's
 * notification switch with "notificationsEnabled" and asks for notification permission on Android
 * 13 and later. Finally it loads the app config, fills the header and reads the database root.
 * updateHeader sends the user to LoginActivity when no user is signed in. Back presses go first to
 * the wallet fragment, then to the back stack, then to an optional double-tap exit.
 */
package in.appsetup.application.theme2.activities;

import drawer.NavigationListener;

import tasks.TaskListener;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import listeners.ActionListener;

import common.AppConfig;

import listeners.NotificationSwitchListener;

import fragments.ScreenHostFragment;
import fragments.WalletFragment;

import listeners.ButtonClickListener;

import com.google.firebase.database.FirebaseDatabase;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.LoginActivity;

import androidx.fragment.app.FragmentManager;

import app.setup.AppSetupHelper;

import callbacks.ResultHandler;

public class MainActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView walletText, balanceText;
    public WalletFragment walletFragment;
    public TextView avatarText, nameText, mobileText;
    /**
     * Time of the last back press at the root screen; it starts at 0, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppConfig.currentActivity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        balanceText = findViewById(R.id.balance);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setTag("call");
        fab.setOnClickListener(new ButtonClickListener(this,fab, 0));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        View headerView = navigationView.getHeaderView(0);

        avatarText = headerView.findViewById(R.id.avatar_text);
        walletText = headerView.findViewById(R.id.wallet_text);
        nameText = headerView.findViewById(R.id.name_text);
        mobileText = headerView.findViewById(R.id.mobile_text);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the drawer toggle's indicator with the drawer's current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this, drawer, 17, false));
        if (AppConfig.preferences == null) {
            // Same file and key as the FCM service reads, so the switch and the service share one
            // flag.
            AppConfig.preferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        }
        MenuItem switchItem = navigationView.getMenu().findItem(R.id.notification);
        View actionView = switchItem.getActionView();
        SwitchCompat switchControl = actionView.findViewById(R.id.switch_notification);
        switchControl.setChecked(AppConfig.preferences.getBoolean("notificationsEnabled", true));
        switchControl.setOnCheckedChangeListener(new NotificationSwitchListener(this, 1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 100 is matched in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
        }
        balanceText.setOnClickListener(new ActionListener(14));
        // The field is null on every new instance, so this runs on each onCreate, and replace
        // discards any fragment already in the container.
        if (walletFragment == null) {
            walletFragment = new WalletFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, walletFragment)
                    .commit();
            findViewById(R.id.container).setOnClickListener(new ActionListener(15));
        }

        AppSetupHelper.loadAppConfig(this, new ResultHandler(16));
        // Must run before the root read below: updateHeader sets AppConfig.database when it is
        // null, even on the path that goes to login.
        updateHeader();

        AppConfig.database.getReference().getRoot().get().addOnCompleteListener(new TaskListener(27));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the dialog is cancelled, counts as a denial.
        if (requestCode == 100 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            AppSetupHelper.showStatusToast(this, "Notification permission denied", 3, 1);
        }
        // A grant for request code 1 starts the support call.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppSetupHelper.dialSupport();
        }
    }

    public final void updateHeader() {
        if (AppConfig.database == null) {
            AppConfig.database = FirebaseDatabase.getInstance();
        }
        AppConfig.database.getReference();
        if (AppConfig.currentUser == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Launch extras are passed on to the login screen, and this activity's intent is
            // cleared after they are copied.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
                setIntent(null);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            return;
        }
        // Header views are non-null only after onCreate has found them. The profile name must be
        // non-empty for substring(0, 1), and the wallet must be a numeric string for parseDouble.
        if (avatarText != null) {
            avatarText.setText(AppConfig.profile.name.substring(0, 1).toUpperCase());
            nameText.setText(AppConfig.profile.name);
            walletText.setText("Wallet: " + AppConfig.currencySymbol + " " + AppSetupHelper.formatAmount(Double.parseDouble(AppConfig.profile.wallet)));
            balanceText.setText(AppConfig.currencySymbol + " " + AppSetupHelper.formatAmount(Double.parseDouble(AppConfig.profile.wallet)));
            mobileText.setText("Mobile: " + AppConfig.profile.mobile);
        }
    }

    @Override
    public final void onBackPressed() {
        // The wallet fragment gets the first chance and returns true when it used the press.
        if (walletFragment.handleBackPressed()) {
            return; // Handled by the wallet fragment
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // At a count of 0 or 1 the title returns to the app name, which brings the balance back.
        // For example, with one entry that entry is popped below and the root title is already in
        // place.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 1) {
        } else {
            updateTitle(getString(R.string.app_name));
        }
        if (backStackEntryCount == 0) {

            // When doubleTapExit is false, back at the root does nothing.
            if (AppConfig.doubleTapExit) {
                // Example: a press at t followed by one at t+1500 closes the task; a second press
                // at t+2500 shows the toast again and restarts the window.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    finishAffinity();
                } else {
                    AppSetupHelper.showStatusToast(getBaseContext(), "Tap Again To Exit", 2, 1);
                    lastBackPressTime = System.currentTimeMillis();
                }
            }

        } else {
            super.onBackPressed(); // Pop the fragment
        }


    }


    public final void updateTitle(String title) {
        AppSetupHelper.logDebug("AppSetup", title + ", " + getString(R.string.app_name));
        // The balance shows only when the title equals the app name, meaning only on the root
        // screen.
        balanceText.setVisibility(title.equals(getString(R.string.app_name)) ? View.VISIBLE : View.GONE);
        toolbar.setTitle(title);
    }

    /**
     * Sets the title before the swap, then adds the transaction to the back stack so the next back
     * press pops it and returns to the previous screen.
     */
    public static void replaceFragment(MainActivity activity, String title, String type) {
        activity.updateTitle(title);
        ScreenHostFragment fragment = new ScreenHostFragment(title, type);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .addToBackStack(null)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }


}
