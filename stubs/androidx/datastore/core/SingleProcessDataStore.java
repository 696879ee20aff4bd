// Stand-in for DataStore's SingleProcessDataStore (the delegate of PreferenceDataStore): no store file here, updates are not applied.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public class SingleProcessDataStore {
    public Flow data;

    /**
     * Ignores transform and returns null. DataStore applies it and returns the new data.
     */
    public Object updateData(Function2 transform, Continuation continuation) {
        return null;
    }
}
