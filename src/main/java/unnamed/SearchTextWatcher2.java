/*
 * TextWatcher shared by three screens and chosen by kind; it acts only in onTextChanged. The
 * favorites screen saves the new text and searches with it, the main screen stores it as its query
 * and re-filters, and the issue report updates a character counter. The activity passed in must
 * match kind, because each case casts it to that screen's class.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalneno.lite.app.FavoritesActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.ReportIssueActivity;

public final class SearchTextWatcher2 implements TextWatcher {
    // 0 = favorites search, 1 = main search, any other value = issue report counter
    public final int kind;
    public final AppCompatActivity activity;

    public SearchTextWatcher2(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void handleAfterEdit(Editable editable) {
    }

    private final void handleBeforeEdit(Editable editable) {
    }

    private final void handleEdit(Editable editable) {
    }

    private final void handleChangeRange(int param, int start, int end, CharSequence text) {
    }

    private final void handleReplaceRange(int param, int start, int end, CharSequence text) {
    }

    private final void handleCountChange(int param, int start, int end, CharSequence text) {
    }

    /**
     * Nothing happens before or after a change; all work is done in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                // A null sequence becomes the text "null" through String.valueOf.
                String query = String.valueOf(s);
                FavoritesActivity favoritesActivity = (FavoritesActivity) this.activity;
                ViewModeManager viewModeManager = favoritesActivity.viewModeManager;
                ((SharedPreferences) viewModeManager.prefs).edit().putString("last_query", query).apply();
                favoritesActivity.search(query);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // The query is stored on the activity before applyFilters runs, which is called
                // here with a null argument.
                mainActivity.searchQuery = String.valueOf(s);
                mainActivity.applyFilters(null);
                return;
            }
            default: {
                // Null text counts as 0, so the counter reads "0/500", and 42 characters give
                // "42/500"; this code only displays the count and does not enforce it.
                int len = s != null ? s.length() : 0;
                ReportIssueBinding binding = ((ReportIssueActivity) this.activity).binding;
                ((TextView) binding.charCounter).setText(len + "/500");
                return;
            }
        }
    }
}
