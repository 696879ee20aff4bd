// Stand-in for a group of Firebase lambdas chosen by kind: kind 16 subscribes FirebaseMessaging to its topic; the group also serves as a platforminfo VersionExtractor.
package messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TopicSubscription implements SuccessContinuation<Object, Void> {
    public TopicSubscription(int kind) {
    }

    /** Subscribes to the topic: there is no server to tell, so it is done at once. */
    @Override
    public Task<Void> then(Object topicsSubscriber) {
        // This stub completes at once, while Firebase first sends the subscription to its server.
        return Tasks.forResult(null);
    }
}
