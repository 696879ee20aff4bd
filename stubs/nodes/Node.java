// Stand-in for Firebase Realtime Database's snapshot Node, a type only here.
package nodes;

public class Node {
}
