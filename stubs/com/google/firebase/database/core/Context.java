// Stand-in for Firebase Realtime Database's core Context: its run loop.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.DefaultRunLoop;

public class Context {
    public DefaultRunLoop runLoop;
}
