// Stand-in for Firebase platforminfo's LibraryVersion: a library name and its version.
package com.google.firebase.platforminfo;

public class LibraryVersion {
    public LibraryVersion(String libraryName, String version) {
    }
}
