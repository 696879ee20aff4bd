// Stand-in for Volley ExecutorDelivery's response poster, not public in Volley: runs each task on the handler.
package volleycore;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ResponsePoster implements Executor {
    public final Handler handler;

    public ResponsePoster(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
