// Stand-in for PreferenceDataStore.updateData's suspend lambda: runs the caller's transform, then freezes the result.
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class FreezingTransform implements Function2 {
    private final Function2 transform;

    public FreezingTransform(Function2 transform, Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}
