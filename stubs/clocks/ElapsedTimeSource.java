// Stand-in for datatransport's UptimeClock (an R8 lambda group member).
package clocks;

public class ElapsedTimeSource {
    public ElapsedTimeSource(int kind) {
    }
}
