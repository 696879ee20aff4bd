// Stand-in for Firebase Realtime Database's snapshot Node (leaf values only).
package d4;

public abstract class Node {
    public final Node priority;

    protected Node(Node priority) {
        this.priority = priority;
    }

    public Node getPriority() {
        return priority;
    }

    public boolean isEmpty() {
        return false;
    }
}
