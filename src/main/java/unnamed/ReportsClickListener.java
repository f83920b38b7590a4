/*
 * Handles two click actions on the reports screen: action 0 closes the activity, and any other
 * action spins the refresh icon one full turn over half a second and reloads the reports. The
 * activity's binding must be set before a non-zero action is clicked, or the Kotlin
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.jalneno.lite.app.MyReportsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReportsClickListener implements View.OnClickListener {

    public final int action;

    public final MyReportsActivity activity;

    public ReportsClickListener(MyReportsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MyReportsActivity myReportsActivity = this.activity;
        switch (this.action) {
            case 0:
                myReportsActivity.finish();
                break;
            default:
                ActivityMyReportsBinding binding = myReportsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, since throwUninitializedPropertyAccessException always
                    // throws.
                    throw null;
                }
                // Spin the refresh icon and reload the list.
                ((ImageView) binding.refreshIcon).animate().rotationBy(360.0f).setDuration(500L).start();
                myReportsActivity.loadReports();
                break;
        }
    }
}
