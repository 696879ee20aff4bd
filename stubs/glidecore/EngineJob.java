// Stand-in for Glide's EngineJob, package-private in Glide: built by the engine's pool factory.
package glidecore;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class EngineJob {
    /**
     * The arguments are dropped here, while Glide's EngineJob keeps the executors, listeners and
     * pool.
     */
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, Engine engineJobListener, Engine resourceListener, androidx.core.util.Pools.Pool pool) {
    }
}
