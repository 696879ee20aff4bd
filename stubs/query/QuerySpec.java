// Stand-in for Firebase Realtime Database's QuerySpec, a type only here.
package query;

public class QuerySpec {
}
