/*
 * Sets up Firebase once when the process starts, before any activity runs. It turns on disk
 * persistence for the Realtime Database and initialises the default FirebaseApp. It installs Play
 * Integrity as the App Check provider, with token auto refresh following the app's data collection
 * default. It then forces Crashlytics collection on, both in memory and in shared preferences.
 * Finally it publishes the Crashlytics instance and the application context through static
 * AppConfig fields, so every later AppConfig.crashlytics.recordException call in the activities
 * depends on this method having run first.
 */
package in.appsetup.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.DatabaseConfig;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.AppConfig;

import com.google.firebase.FirebaseApp;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

/**
 * Android calls onCreate once per process, and only when this class is declared as the application
 * class in the manifest.
 */
public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Persistence can only be switched on before the database instance or its config is first
        // used; otherwise DatabaseException is thrown and startup stops.
        synchronized (database) {
            // A non-null repo means this database instance has already been used.
            if (database.repo != null) {
                throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            DatabaseConfig databaseConfig = database.config;
            synchronized (databaseConfig) {
                if (databaseConfig.frozen) {
                    throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                // The flag is set on the config object directly while both locks are held. With
                // persistence on, the database keeps cached data and queued writes on disk across
                // restarts.
                databaseConfig.persistenceEnabled = true;
            }
        }
        // FirebaseApp.initializeApp(this) stays ahead of every FirebaseApp.getInstance() lookup below.
        FirebaseApp.initializeApp(this);
        DefaultFirebaseAppCheck appCheck = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        // Auto refresh copies the app-wide data collection default, so when that default is false,
        // App Check tokens are not refreshed automatically.
        boolean enabled = appCheck.firebaseApp.isDataCollectionDefaultEnabled();
        appCheck.appCheckProvider = appCheck.firebaseApp.get(PlayIntegrityAppCheckProvider.class);
        appCheck.tokenRefreshManager.isAutoRefreshEnabled = enabled;
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore core = crashlytics.core;
        Boolean collectionEnabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = core.dataCollectionArbiter;
        synchronized (arbiter) {
            // Clearing setInManifest and setting crashlyticsDataCollectionEnabled store the choice
            // in memory. The same true is written to shared preferences under
            // firebase_crashlytics_collection_enabled so later launches can read it, and apply()
            // saves it asynchronously.
            arbiter.setInManifest = false;
            arbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
            SharedPreferences.Editor editor = arbiter.sharedPreferences.edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            // taskResolved records whether dataCollectionEnabledTask is completed. When
            // isAutomaticDataCollectionEnabled() now holds, a pending task is completed once. When it
            // no longer holds, a new unresolved task replaces the completed one.
            synchronized (arbiter.taskLock) {
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = new TaskCompletionSource();
                    arbiter.taskResolved = false;
                }
            }
        }
        // The same component is fetched again and null-checked before it is stored.
        FirebaseCrashlytics crashlyticsInstance = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlyticsInstance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Both statics are assigned last, so they stay null if any earlier step throws. Nothing
        // may read them before this point.
        AppConfig.crashlytics = crashlyticsInstance;
        AppConfig.appContext = getApplicationContext();
    }
}
