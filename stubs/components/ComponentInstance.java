// Stand-in for an unidentified library component built by a factory from a task runner and a value source.
package components;

import execution.TaskRunner;
import visitors.ValueSource;

public class ComponentInstance {
    public ComponentInstance(TaskRunner runner, ValueSource source) {
    }
}
