// Stand-in for Firebase Sessions' SessionEvent, a type only here.
package com.google.firebase.sessions;

public class SessionEvent {
}
