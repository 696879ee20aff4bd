// Stand-in for androidx.core PathParser.createNodesFromPathData (R8 name a.a_2), on the real PathParser.
package a;

import androidx.core.graphics.PathParser;

public class a_2 {
    /** The path data's nodes, or null for null data. */
    public static H.i[] m(String pathData) {
        PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
        if (nodes == null) {
            return null;
        }
        H.i[] result = new H.i[nodes.length];
        for (int k = 0; k < nodes.length; k++) {
            result[k] = new H.i(nodes[k]);
        }
        return result;
    }
}
