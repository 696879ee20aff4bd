// Stand-in for Dagger's Provider and firebase-components' ComponentFactory, which R8 merged onto one class.
package runtime;

public interface ValueProvider {
    Object get();

    Object create();
}
