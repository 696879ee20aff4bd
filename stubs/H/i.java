// Stand-in for androidx.core PathParser.PathDataNode (R8 name H.i), wrapping the real node.
package H;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public class i {
    public final PathParser.PathDataNode node;

    public i(PathParser.PathDataNode node) {
        this.node = node;
    }

    /** nodesToPath: adds the nodes' segments to path. */
    public static void b(i[] nodes, Path path) {
        PathParser.PathDataNode[] real = new PathParser.PathDataNode[nodes.length];
        for (int k = 0; k < nodes.length; k++) {
            real[k] = nodes[k].node;
        }
        PathParser.PathDataNode.nodesToPath(real, path);
    }
}
