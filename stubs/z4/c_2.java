// Stand-in for a Firebase Sessions Dagger module holding the app Context (R8 name z4.c_2).
package z4;

public class c_2 {
    public Object b;
}
