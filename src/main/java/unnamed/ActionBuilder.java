/*
 * Holds the parts of a notification action: an icon, a title passed through
 * NotificationTextUtil.limitLength, a PendingIntent, extras and remote inputs. A resource icon is
 * also kept as a bare id in iconResId, so getIcon can rebuild the IconCompat when only the id is
 * set.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder {
  public final Bundle extras;
  public int iconResId;
  public final CharSequence title;
  public final PendingIntent contentIntent;
  public IconCompat icon;
  public final RemoteInput[] remoteInputs;
  public final boolean defaultFlag = true;
  public boolean enabled = true;

  /**
   * An id of 0 means no icon; extras start as a new empty Bundle and both remote-input arrays as
   * null.
   */
  public ActionBuilder(int icon, String title, PendingIntent intent) {
    this(
        icon != 0 ? IconCompat.createWithResource(null, "", icon) : null,
        title,
        intent,
        new Bundle(),
        null,
        null);
  }

  public ActionBuilder(
      IconCompat icon,
      CharSequence title,
      PendingIntent intent,
      Bundle extras,
      RemoteInput[] remoteInputs,
      RemoteInput[] dataOnlyRemoteInputs) {
    this.icon = icon;
    if (icon != null) {
      int iconType = icon.mType;
      // An mType of -1 falls back to getType(); only type 2 copies the id out with getResId.
      if (iconType == -1) {
        iconType = icon.getType();
      }
      if (iconType == 2) {
        this.iconResId = icon.getResId();
      }
    }
    this.title = NotificationTextUtil.limitLength(title);
    this.contentIntent = intent;
    this.extras = extras;
    this.remoteInputs = remoteInputs;
  }

  public final IconCompat getIcon() {
    // Builds the IconCompat on first call only when an id exists; later calls return the cached
    // object.
    if (icon == null && iconResId != 0) {
      icon = IconCompat.createWithResource(null, "", iconResId);
    }
    return icon;
  }
}
