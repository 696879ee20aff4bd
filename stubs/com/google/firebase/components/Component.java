// Stand-in for firebase-components' Component and its Builder: no component registry here.
package com.google.firebase.components;

public class Component {
    public static Builder builder(Class anInterface) {
        return new Builder();
    }

    public static class Builder {
        /** Component type (0 = value, 1 = set). */
        public int type;
        /** The ComponentFactory. */
        public Object factory;

        /**
         * Drops the dependency; the real builder records it and returns itself.
         */
        public void add(Dependency dependency) {
        }

        public Component build() {
            return new Component();
        }
    }
}
