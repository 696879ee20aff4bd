// Stand-in for Dagger's InstanceFactory: the instance it provides (the app Context here).
package dagger.internal;

public class InstanceFactory {
    public Object instance;
}
