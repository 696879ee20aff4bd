// Stand-in for datatransport's WallTimeClock as a lambda-group member: the int selects the lambda.
package clocks;

public class WallTimeClock {
    public WallTimeClock(int kind) {
    }
}
