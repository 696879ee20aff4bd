// Stand-in for a play-services internal interface that the merged MultiCallback carries: which one is not recoverable, and none of its members is used.
package gms;

public interface GmsInternalInterface {
}
