// Stand-in for Firebase Realtime Database's EventTarget/RunLoop executor.
package runtime;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
