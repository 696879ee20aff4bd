// Stand-in for an unidentified library value source type (the second half of holders.ProviderPair).
package visitors;

public interface ValueSource {
}
