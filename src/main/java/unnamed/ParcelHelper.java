package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Play services' parcel reading helpers, as BundleCallbackStub calls them. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** The Bundle that follows a nonzero presence flag; null when the flag is 0. */
    public static Parcelable readParcelable(Parcel data) {
        // The flag int is always read first, so the position moves past it even when the result is
        // null.
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    public static void checkNoDataLeft(Parcel data) {
        int left = data.dataAvail();
        // Unread bytes mean the writer and reader disagree on layout; the message gives how many
        // bytes remain.
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
