// Stand-in for FirebaseApp: one default app per running Application, components made locally.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    /** The Application this app belongs to. */
    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app is bound to the running Application, so this is getInstance(). */
    public static FirebaseApp initializeApp(Context context) {
        return getInstance();
    }

    /**
     * The default app of the running Application. A new Application (a new process, or the next
     * Robolectric test) gets a new app with new components.
     */
    public static synchronized FirebaseApp getInstance() {
        // Makes the app on demand, where FirebaseApp throws unless initializeApp ran first.
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The component of that class, made once per app through its constructor taking the app. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(FirebaseApp.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    public boolean isDataCollectionDefaultEnabled() {
        // Fixed here. FirebaseApp reads it from stored or manifest settings.
        return true;
    }
}
