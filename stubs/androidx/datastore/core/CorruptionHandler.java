// Stand-in for DataStore's CorruptionHandler: handleCorruption gives the data to use instead.
package androidx.datastore.core;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException ex);
}
