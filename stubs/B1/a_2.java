// Stand-in for Glide's FactoryPools.Factory (R8 name B1.a_2).
package B1;

public interface a_2 {
    Object k();
}
