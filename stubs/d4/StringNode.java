// Stand-in for Firebase Realtime Database's StringNode.
package d4;

public class StringNode extends Node {
    public final String value;

    public StringNode(String value, Node priority) {
        super(priority);
        this.value = value;
    }
}
