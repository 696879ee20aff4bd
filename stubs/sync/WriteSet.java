// Stand-in for Firebase Realtime Database's CompoundWrite: writes kept by path.
package sync;

import java.util.LinkedHashMap;

import nodes.Node;

public class WriteSet {
    public final LinkedHashMap<DataPath, Node> writes = new LinkedHashMap<>();

    public WriteSet addWrite(DataPath path, Node node) {
        writes.put(path, node);
        return this;
    }
}
