// Stand-in for Firebase Realtime Database's LongNode.
package d4;

public class LongNode extends Node {
    public final long c;

    public LongNode(long value, Node priority) {
        super(priority);
        this.c = value;
    }
}
