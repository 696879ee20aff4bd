// Stand-in for firebase-components' Dependency.
package com.google.firebase.components;

public class Dependency {
    public static Dependency required(Class anInterface) {
        return new Dependency();
    }
}
