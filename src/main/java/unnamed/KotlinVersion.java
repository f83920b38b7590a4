/*
 * A fixed version value whose ordering, equality and hash all come from one packed integer, while
 * toString gives the dotted text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    /**
     * Packed as major·65536 + minor·256 + patch: 2·65536 + 0·256 + 21 = 131093.
     */
    public final int versionCode = 131093;

    @Override
    public final int compareTo(Object obj) {
        KotlinVersion other = (KotlinVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The codes are small and non-negative, so the subtraction cannot overflow.
        return this.versionCode - other.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        KotlinVersion kotlinVersion = obj instanceof KotlinVersion ? (KotlinVersion) obj : null;
        return kotlinVersion != null && this.versionCode == kotlinVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.0.21";
    }
}
