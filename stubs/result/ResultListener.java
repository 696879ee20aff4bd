// Stand-in for androidx.activity ActivityResultCallback as FragmentManager's IntentSender launcher uses it.
package result;

public interface ResultListener {
    void onIntentSenderResult(Object result);
}
