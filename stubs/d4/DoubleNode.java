// Stand-in for Firebase Realtime Database's DoubleNode.
package d4;

public class DoubleNode extends Node {
    public final double value;

    public DoubleNode(double value, Node priority) {
        super(priority);
        this.value = value;
    }
}
