// Stand-in for DataStore's CorruptionException, a type only here.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
}
