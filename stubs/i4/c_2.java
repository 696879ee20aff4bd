// Stand-in for firebase-encoders' FieldDescriptor (R8 name i4.c_2), a type only here.
package i4;

public class c_2 {
}
