// Stand-in for datatransport's UptimeClock as a lambda-group member: the int selects the lambda.
package clocks;

public class UptimeClock {
    public UptimeClock(int kind) {
    }
}
