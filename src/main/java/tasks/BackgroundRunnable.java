package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.FirebaseMessaging;

import common.FileUploader;

/**
 * Runnables by kind: 7 sets the crash reporter's user id (a: core, b: id), 8 writes text to a file
 * (a: FileUploader, b: text), 18 fetches the messaging token (a: FirebaseMessaging, b: the
 * TaskCompletionSource that receives it).
 */
public class BackgroundRunnable implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public BackgroundRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 7:
                ((CrashlyticsCore) a).userId = (String) b;
                break;
            case 8:
                ((FileUploader) a).write((String) b);
                break;
            case 18:
                TaskCompletionSource<String> source = (TaskCompletionSource<String>) b;
                try {
                    source.setResult(((FirebaseMessaging) a).blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
        }
    }
}
