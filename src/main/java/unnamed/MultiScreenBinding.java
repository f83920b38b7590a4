/*
 * Inflates the multi-screen layout and collects its views: the four slot views each bound through
 * ScreenBinding, a control bar holder built by hand, and the picker panel with its title and list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.lite.app.R;

/** The multi-screen's views (layout activity_multi_screen): four slots, the control bar and the channel picker. */
public final class MultiScreenBinding {
    public View root;
    public ScreenBinding[] screens;
    public ControlBarHolder controlHolder;
    public View pickerPanel;
    public TextView pickerTitle;
    public RecyclerView channelPicker;

    public static MultiScreenBinding inflate(LayoutInflater inflater) {
        MultiScreenBinding b = new MultiScreenBinding();
        View root = inflater.inflate(R.layout.activity_multi_screen, null, false);
        b.root = root;
        // Array order runs from screen1 to screen4, so index 0 is screen1. Any code that picks a
        // slot by index relies on this order.
        b.screens = new ScreenBinding[] {
            ScreenBinding.bind(root.findViewById(R.id.screen1)), ScreenBinding.bind(root.findViewById(R.id.screen2)),
            ScreenBinding.bind(root.findViewById(R.id.screen3)), ScreenBinding.bind(root.findViewById(R.id.screen4))
        };
        // The holder is created here and filled field by field instead of being bound from a
        // single view.
        b.controlHolder = new ControlBarHolder();
        b.controlHolder.card = root.findViewById(R.id.controlCard);
        b.controlHolder.label = root.findViewById(R.id.tvControlText);
        b.pickerPanel = root.findViewById(R.id.pickerPanel);
        b.pickerTitle = root.findViewById(R.id.tvPickerTitle);
        b.channelPicker = root.findViewById(R.id.rvChannelPicker);
        return b;
    }
}
