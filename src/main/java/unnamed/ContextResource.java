package unnamed;

import android.content.Context;

/** The Context a MultiHandler of kind 20 makes its ResourcePool from. */
public final class ContextResource extends ContextHolder {
    public final int kind;

    public ContextResource(Context context, int kind) {
        super(context);
        // The kind picks the behaviour; the context is held by the parent.
        this.kind = kind;
    }
}
