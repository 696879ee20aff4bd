// Stand-in for a Glide engine listener type (R8 name g1.l_2), a type only here.
package g1;

public class l_2 {
}
