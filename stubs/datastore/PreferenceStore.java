// Stand-in for DataStore's PreferenceDataStore delegate: no store file here, updates are not applied.
package datastore;

import coroutines.Resumable;
import flows.DataFlow;
import updates.UpdateRequest;

public class PreferenceStore {
    public DataFlow data;

    public Object update(UpdateRequest request, Resumable continuation) {
        return null;
    }
}
