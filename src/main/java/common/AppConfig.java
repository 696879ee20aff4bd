/*
 * Static holder for state that screens share: service handles, the signed-in session and profile,
 * server config values, currency and withdraw-method tables, the current activity and the home
 * screen. Fields start as null, zero or the defaults shown until other code assigns them.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;

import model.UserSession;

import java.util.ArrayList;

import model.UserInfo;

/**
 * App-wide state. Config keys come from AppSetupHelper.applyAppConfig, the session from
 * Splash/Login/Register and the profile from AppSetupHelper.handleUserInfo.
 */
public final class AppConfig {
    public static FirebaseCrashlytics crashlytics;
    public static FirebaseDatabase database;
    public static UserSession currentUser;
    public static UserInfo profile;
    // Base URL of the API; ends with "/".
    public static String apiEndpoint;
    public static String domain, identifier, share, upLand, video;
    public static int theme = 1;
    public static ArrayList<String> banners = new ArrayList<>();
    public static int minWithdraw, maxWithdraw;
    public static String supportContact, supportEmail, supportWhatsapp;
    public static String bottomSlider, topSlider;
    public static Activity currentActivity;
    public static Context appContext;
    public static SharedPreferences preferences;
    public static String deviceToken;
    public static String currencySymbol = "\u20b9", currencyCode = "INR";
    /**
     * methodKeys and methodLabels are parallel arrays: index 0 pairs "account" with "Bank
     * Account", and index 1 pairs "upi" with "UPI".
     */
    public static String[] methodKeys = {"account", "upi"};
    public static String[] methodLabels = {"Bank Account", "UPI"};
    public static boolean doubleTapExit = true;
    public static models.Summary summary;
    public static models.GameData gameData;
    public static Object homeScreen;

    /**
     * This is plain concatenation, so it relies on apiEndpoint ending with "/".
     */
    public static String transactionsUrl() {
        return apiEndpoint + "transactions";
    }

    // Short text for log lines.
    public static String sessionInfo() {
        // Example: userId 42 gives "u_id=42". With no session it gives "u_id=null" instead of
        // throwing.
        return "u_id=" + (currentUser != null ? currentUser.userId : null);
    }
}
