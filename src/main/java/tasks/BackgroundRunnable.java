package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.FirebaseMessaging;

import common.FileUploader;

/**
 * Runnables by kind: 7 sets the crash reporter's user id (target: core, argument: id), 8 writes
 * text to a file (target: FileUploader, argument: text), 18 fetches the messaging token (target:
 * FirebaseMessaging, argument: the TaskCompletionSource that receives it).
 */
public class BackgroundRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public BackgroundRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Kinds other than 7, 8 and 18 do nothing. For each kind, target and argument must have
        // that kind's types, or the casts throw ClassCastException.
        switch (kind) {
            case 7:
                ((CrashlyticsCore) target).userId = (String) argument;
                break;
            case 8:
                ((FileUploader) target).write((String) argument);
                break;
            case 18:
                TaskCompletionSource<String> source = (TaskCompletionSource<String>) argument;
                try {
                    // blockingGetToken waits for the token, so this must run off the main thread.
                    // Any failure completes the source exceptionally, so whoever waits on it
                    // always gets an outcome.
                    source.setResult(((FirebaseMessaging) target).blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
        }
    }
}
