package in.appsetup.application;

import C3.c_2;

import G3.u_2;
import G3.x_2;

import R3.b_2;
import R3.e_2;

import W3.d_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.AppConfig;

import n3.h_2;

import s3.a_2;

import t3.f_2;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        e_2 database = e_2.a();
        // Persistence can only be switched on before the database instance or its config is first
        // used; otherwise b_2 is thrown and startup stops.
        synchronized (database) {
            if (database.c != null) {
                throw new b_2("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            d_2 databaseConfig = database.b;
            synchronized (databaseConfig) {
                if (databaseConfig.l) {
                    throw new b_2("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                databaseConfig.i = true;
            }
        }
        // h_2.i(this) stays ahead of every h_2.e() lookup below.
        h_2.i(this);
        f_2 performance = (f_2) h_2.e().c(f_2.class);
        boolean enabled = performance.a.k();
        performance.l = (a_2) performance.a.c(x3.d_2.class);
        performance.f.f = enabled;
        c_2 crashlytics = (c_2) h_2.e().c(c_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        u_2 core = crashlytics.a;
        Boolean collectionEnabled = Boolean.TRUE;
        x_2 arbiter = core.b;
        // Collection is switched on in memory and in shared preferences, so the setting also holds
        // on later launches.
        synchronized (arbiter) {
            arbiter.b = false;
            arbiter.h = collectionEnabled;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.c).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            // Field a records whether task f is completed. When f() now holds, a pending task is
            // completed once. When f() no longer holds, a new unresolved task replaces the
            // completed one.
            synchronized (arbiter.e) {
                if (arbiter.f()) {
                    if (!arbiter.a) {
                        ((TaskCompletionSource) arbiter.f).trySetResult(null);
                        arbiter.a = true;
                    }
                } else if (arbiter.a) {
                    arbiter.f = new TaskCompletionSource();
                    arbiter.a = false;
                }
            }
        }
        c_2 crashlyticsInstance = (c_2) h_2.e().c(c_2.class);
        if (crashlyticsInstance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Other screens report exceptions through AppConfig.crashlytics, so it must be set here
        // before they run.
        AppConfig.crashlytics = crashlyticsInstance;
        AppConfig.appContext = getApplicationContext();
    }
}
