// Stand-in for Glide's EngineJob (R8 name g1.p_2).
package g1;

public class p_2 {
    public p_2(j1.b_2 diskCacheExecutor, j1.b_2 sourceExecutor, j1.b_2 sourceUnlimitedExecutor,
            j1.b_2 animationExecutor, l_2 engineJobListener, l_2 resourceListener, androidx.core.util.Pools.Pool pool) {
    }
}
