// Stand-in for datatransport's WallTimeClock (an R8 lambda group member).
package timing;

public class TimeSource {
    public TimeSource(int kind) {
    }
}
