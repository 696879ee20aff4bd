// Stand-in for a Firebase lambda group (R8 name R3.d_2): kind 16 is FirebaseMessaging's topic subscription step.
package R3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 implements SuccessContinuation<Object, Void> {
    public d_2(int kind) {
    }

    /** Subscribes to the topic: there is no server to tell, so it is done at once. */
    @Override
    public Task<Void> then(Object topicsSubscriber) {
        return Tasks.forResult(null);
    }
}
