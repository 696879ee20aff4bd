// Stand-in for Glide's GlideExecutor (R8 name j1.b_2), a type only here.
package j1;

public class b_2 {
}
