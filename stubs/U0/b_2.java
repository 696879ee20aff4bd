// Stand-in for Lottie's FileExtension under its R8 name U0.b_2.
package U0;

public enum b_2 {
    JSON, ZIP, GZIP
}
