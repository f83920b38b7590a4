package unnamed;

import android.content.Context;

/** Something that carries a Context. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        // Kept as given, so an Activity passed here stays referenced for as long as the holder
        // lives.
        this.context = context;
    }
}
