/*
 * Packs one listener notification into a Runnable so it can run later, passing the stored value to
 * the target's listener when run.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final DeferredTarget target;
    public final int value;
    public DeferredCall(DeferredTarget target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.listener.onAdded(this.value);
                return;
            case 1:
                this.target.listener.onRemoved(this.value);
                return;
            // Any kind other than 0 or 1, such as 2, falls through to onChanged.
            default:
                this.target.listener.onChanged(this.value);
                return;
        }
    }
}
