// Stand-in for Kotlin's Continuation as DataStore's suspend functions take it.
package coroutines;

public interface Resumable {
}
