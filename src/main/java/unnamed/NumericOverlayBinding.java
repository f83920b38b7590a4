/*
 * Gathers the overlay's views into fields with one lookup each, all done once in bind, so a caller
 * wires the digits, OK, clear and cancel through this object instead of searching the view tree
 * again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jalneno.lite.app.R;

/** The numeric channel-entry overlay (layout v3_numeric_overlay). */
public final class NumericOverlayBinding {
    public View root;
    public TextView numberText;
    public TextView channelNameText;
    /**
     * digitN holds the button with id btn_num_N, with the same N in both names.
     */
    public MaterialButton digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9;
    public MaterialButton okButton;
    public MaterialButton clearButton;
    public MaterialButton cancelButton;

    /**
     * Each lookup searches root's own view tree; an id not found there leaves its field null,
     * because findViewById returns null and nothing here checks the result.
     */
    public static NumericOverlayBinding bind(View root) {
        NumericOverlayBinding b = new NumericOverlayBinding();
        b.root = root;
        b.numberText = root.findViewById(R.id.tv_numeric_number);
        b.channelNameText = root.findViewById(R.id.tv_numeric_name);
        b.digit0 = root.findViewById(R.id.btn_num_0);
        b.digit1 = root.findViewById(R.id.btn_num_1);
        b.digit2 = root.findViewById(R.id.btn_num_2);
        b.digit3 = root.findViewById(R.id.btn_num_3);
        b.digit4 = root.findViewById(R.id.btn_num_4);
        b.digit5 = root.findViewById(R.id.btn_num_5);
        b.digit6 = root.findViewById(R.id.btn_num_6);
        b.digit7 = root.findViewById(R.id.btn_num_7);
        b.digit8 = root.findViewById(R.id.btn_num_8);
        b.digit9 = root.findViewById(R.id.btn_num_9);
        b.okButton = root.findViewById(R.id.btn_num_ok);
        b.clearButton = root.findViewById(R.id.btn_num_clear);
        b.cancelButton = root.findViewById(R.id.btn_num_cancel);
        return b;
    }
}
