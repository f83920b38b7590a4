/*
 * Binder interface whose DESCRIPTOR turns each '$' into '.', which gives a dotted interface name.
 */
package unnamed;

import android.os.IInterface;

public abstract interface UnusedAppRestrictionsInterface extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
