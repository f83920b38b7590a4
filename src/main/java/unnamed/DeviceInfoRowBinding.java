package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jalneno.lite.app.R;

/** One row of the device information screen (layout item_device_info_row): its value and the divider under it. */
public final class DeviceInfoRowBinding {
    public TextView value;
    public View divider;

    /** The included row {@code row}; its label reads {@code label}. */
    public static DeviceInfoRowBinding bind(View row, String label) {
        // Only the label is set here; value and divider are left to the caller.
        DeviceInfoRowBinding b = new DeviceInfoRowBinding();
        ((TextView) row.findViewById(R.id.label)).setText(label);
        // Ids are looked up inside this row, so the same ids in each included row don't clash.
        b.value = row.findViewById(R.id.value);
        b.divider = row.findViewById(R.id.divider);
        return b;
    }
}
