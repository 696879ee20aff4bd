/*
 * Single-method callback that receives a Boolean outcome; the implementations shown here branch on
 * a kind.
 */
package core;

public interface ResultCallback {
    void onResult(Boolean result);
}
