// Stand-in for firebase-components' Provider: get() supplies the instance.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
