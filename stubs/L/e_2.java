// Stand-in for Volley ExecutorDelivery's response poster (R8 name L.e_2): runs each task on the handler.
package L;

import android.os.Handler;

import java.util.concurrent.Executor;

public class e_2 implements Executor {
    public final Handler handler;

    public e_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
