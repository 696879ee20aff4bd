// Stand-in for androidx.activity ActivityResult's private fields (the real class only has getters): result code and data.
package result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
