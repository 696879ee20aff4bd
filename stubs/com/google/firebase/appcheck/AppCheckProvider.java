// Stand-in for Firebase App Check's AppCheckProvider: a type only here.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
