// Stand-in for FirebaseApp (R8 name n3.h_2): one default app per running Application, components made locally.
package n3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 instance;

    /** The Application this app belongs to. */
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2(Context context) {
        this.context = context;
    }

    /** initializeApp: the default app is bound to the running Application, so this is e(). */
    public static h_2 i(Context context) {
        return e();
    }

    /**
     * getInstance: the default app of the running Application. A new Application (a new process,
     * or the next Robolectric test) gets a new app with new components.
     */
    public static synchronized h_2 e() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.context != application) {
            instance = new h_2(application);
        }
        return instance;
    }

    /** get: the component of that class, made once per app through its constructor taking the app. */
    public synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(h_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    /** isDataCollectionDefaultEnabled. */
    public boolean k() {
        return true;
    }
}
