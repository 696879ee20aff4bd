// Stand-in for datatransport's CreationContextFactory.
package backends;

import android.content.Context;

import clocks.ElapsedTimeSource;
import timing.TimeSource;

public class BackendContextFactory {
    public BackendContextFactory(Context context, TimeSource wallClock, ElapsedTimeSource monotonicClock) {
    }
}
