// Stand-in for Firebase Realtime Database's PersistentConnectionImpl.ListenQuerySpec (R8 name U3.q_2).
package U3;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class q_2 {
    public final List a;
    public final Map b;

    public q_2(List path, Map queryParams) {
        this.a = path;
        this.b = queryParams;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && a.equals(((q_2) o).a) && b.equals(((q_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
