// Stand-in for Kotlin coroutines' Flow (DataStore's data).
package flows;

public interface DataFlow {
}
