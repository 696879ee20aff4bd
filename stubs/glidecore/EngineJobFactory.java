// Stand-in for Glide's Engine.EngineJobFactory, package-private in Glide: the fields its pool factory reads.
package glidecore;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class EngineJobFactory {
    public GlideExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public Engine engineJobListener, resourceListener;
    public androidx.core.util.Pools.Pool pool;
}
