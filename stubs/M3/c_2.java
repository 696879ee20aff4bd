// Stand-in for Glide's Engine.EngineJobFactory (R8 name M3.c_2): the fields its pool factory reads.
package M3;

public class c_2 {
    public Object a, b, c, d, e, f, j;
}
