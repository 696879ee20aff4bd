// Stand-in for DataStore's DataStore interface (updateData and data).
package datastore;

import coroutines.Resumable;
import flows.DataFlow;
import transforms.UpdateFunction;

public interface NavigationListener {
    Object collect(UpdateFunction transform, Resumable continuation);

    DataFlow getFlow();
}
