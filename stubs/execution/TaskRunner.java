// Stand-in for an unidentified library task runner type (the first half of holders.ProviderPair).
package execution;

public interface TaskRunner {
}
