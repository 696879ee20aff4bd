// Stand-in for FirebaseMessaging: no Firebase project, so the token is generated once per install and kept locally.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    /** The topics subscriber task, done at once. */
    public final Task<Object> topicsSubscriberTask = Tasks.forResult(null);
    /** The init executor; runs at once since the token is local. */
    public final Executor initExecutor = Runnable::run;
    private final SharedPreferences preferences;

    public FirebaseMessaging(FirebaseApp app) {
        this.preferences = app.getApplicationContext().getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.get(FirebaseMessaging.class);
    }

    /** The token of this install, made on first use. */
    public synchronized String blockingGetToken() {
        // A random UUID kept across runs; a real FCM token comes from its servers and can change.
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
