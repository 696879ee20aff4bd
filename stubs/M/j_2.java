// Stand-in for Volley ExecutorDelivery.ResponseDeliveryRunnable (R8 name M.j_2): delivers nothing here.
package M;

public class j_2 implements Runnable {
    public j_2(J4.a_2 request, I3.p_2 response, m3.a_2 runnable, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
