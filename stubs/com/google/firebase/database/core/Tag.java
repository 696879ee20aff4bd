// Stand-in for Firebase Realtime Database's Tag: a listen's tag number.
package com.google.firebase.database.core;

public class Tag {
    public long tagNumber;
}
