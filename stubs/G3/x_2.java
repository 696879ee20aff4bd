// Stand-in for Crashlytics' DataCollectionArbiter (R8 name G3.x_2): the collection flag, kept in SharedPreferences.
package G3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public class x_2 {
    /** Task f is completed. */
    public boolean a;
    /** The flag came from the manifest. */
    public boolean b;
    /** SharedPreferences "com.google.firebase.crashlytics". */
    public final Object c;
    /** Lock for a and f. */
    public final Object e = new Object();
    /** TaskCompletionSource completed while collection is enabled. */
    public Object f = new TaskCompletionSource<Void>();
    /** Collection flag set at run time. */
    public Boolean h;

    public x_2(Context context) {
        this.c = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** Collection enabled: h when set, else the stored flag, default true. */
    public boolean f() {
        if (h != null) {
            return h;
        }
        return ((SharedPreferences) c).getBoolean("firebase_crashlytics_collection_enabled", true);
    }
}
