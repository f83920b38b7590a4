/*
 * View saved state that carries an extra Bundle after the superclass state; reading and writing
 * must keep that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

  public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(9);
  public Bundle bundle;

  public SavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Read after the superclass fields, matching the write order in writeToParcel.
    this.bundle = source.readBundle(loader);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeBundle(this.bundle);
  }

  /**
   * bundle stays null until set; a null bundle written to a Parcel reads back as null.
   */
  public SavedState(Parcelable superState) {
    super(superState);
  }
}
