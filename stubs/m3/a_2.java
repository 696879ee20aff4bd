// Stand-in for the runnable Volley runs after delivery (R8 name m3.a_2), a type only here.
package m3;

public class a_2 {
}
