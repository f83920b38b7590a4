package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** androidx.core's ActivityCompat.requestPermissions under the name the code uses. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
