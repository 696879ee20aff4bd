// Stand-in for Dagger's Provider and firebase-components' ComponentFactory, which the build merged onto one class.
package runtime;

public interface ValueProvider {
    Object get();

    Object create();
}
