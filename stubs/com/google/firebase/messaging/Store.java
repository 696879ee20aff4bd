// Stand-in for FirebaseMessaging's token Store: tokens are kept by FirebaseMessaging instead.
package com.google.firebase.messaging;

public class Store {
}
