// Stand-in for Firebase Realtime Database's DatabaseReference (R8 name R3.c_2): no server, nothing stored.
package R3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    /** getRoot: this is the root. */
    public c_2 a() {
        return this;
    }

    /** get: without a server nothing is stored, so the value is null at once. */
    public Task<Object> b() {
        return Tasks.forResult(null);
    }
}
