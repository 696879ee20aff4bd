// Stand-in for Firebase Realtime Database's core.Tag, a type only here.
package sync;

public class QueryTag {
}
