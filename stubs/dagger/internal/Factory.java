// Stand-in for Dagger's Factory (a Provider that a generated factory class implements).
package dagger.internal;

public interface Factory {
    Object get();
}
