// Stand-in for Kotlin coroutines' Flow (DataStore's data), a type only here.
package kotlinx.coroutines.flow;

public interface Flow {
}
