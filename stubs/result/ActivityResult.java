// Stand-in for androidx.activity ActivityResult's fields (the real class only has getters).
package result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
