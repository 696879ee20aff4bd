// Stand-in for Volley ExecutorDelivery.ResponseDeliveryRunnable, private in Volley: delivers nothing here.
package volleycore;

import com.android.volley.Response;

public class ResponseDeliveryRunnable implements Runnable {
    public ResponseDeliveryRunnable(Request request, Response response, Runnable runnable, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
