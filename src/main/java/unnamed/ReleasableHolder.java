/*
 * Holds a released flag; checkNotReleased throws IllegalStateException once the flag is set.
 */
package unnamed;

public  final class ReleasableHolder {

   public volatile boolean released;

    public final void checkNotReleased() {
        if(released) {
            throw new IllegalStateException("Already released");
        }
    }
}
