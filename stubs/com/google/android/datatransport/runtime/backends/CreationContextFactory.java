// Stand-in for datatransport's CreationContextFactory: built from the Context and two clocks.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import clocks.UptimeClock;
import clocks.WallTimeClock;

public class CreationContextFactory {
    public CreationContextFactory(Context applicationContext, WallTimeClock wallClock, UptimeClock monotonicClock) {
    }
}
