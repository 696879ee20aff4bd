// Stand-in for firebase-encoders' FieldDescriptor: a type only here.
package com.google.firebase.encoders;

public class FieldDescriptor {
}
