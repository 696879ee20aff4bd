// Stand-in for Firebase App Check's AppCheckProvider (R8 name s3.a_2).
package s3;

public interface a_2 {
}
