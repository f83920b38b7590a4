package unnamed;

import android.view.View;
import android.widget.TextView;

/** One row of the device information screen: its value and the divider under it. */
public final class DeviceInfoRowBinding {
    public TextView value;
    public View divider;
}
