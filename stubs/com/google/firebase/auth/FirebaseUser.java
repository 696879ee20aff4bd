// Stand-in for Firebase Auth's FirebaseUser: a type only here.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
