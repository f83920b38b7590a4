package unnamed;

import android.content.Intent;

/** The result an activity sent back: its result code and data (androidx.activity's ActivityResult). */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
