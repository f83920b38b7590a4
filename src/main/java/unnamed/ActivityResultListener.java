package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity's ActivityResultCallback under the name the code uses. */
public interface ActivityResultListener extends ActivityResultCallback<Object> {
}
