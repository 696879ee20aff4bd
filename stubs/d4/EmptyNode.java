// Stand-in for Firebase Realtime Database's EmptyNode.
package d4;

public class EmptyNode extends Node {
    public static final EmptyNode e = new EmptyNode();

    private EmptyNode() {
        super(null);
    }

    @Override
    public Node getPriority() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
