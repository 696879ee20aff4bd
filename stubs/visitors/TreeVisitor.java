// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor (visitTree).
package visitors;

import sync.DataPath;

public interface TreeVisitor {
    Object transform(DataPath relativePath, Object value, Object accumulator);
}
