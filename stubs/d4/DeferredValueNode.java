// Stand-in for Firebase Realtime Database's DeferredValueNode (a ServerValue placeholder such as {".sv": "timestamp"}).
package d4;

import java.util.Map;

public class DeferredValueNode extends Node {
    public final Map value;

    public DeferredValueNode(Map value, Node priority) {
        super(priority);
        this.value = value;
    }
}
