package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jalneno.lite.app.R;

/** The add-playlist form's views (layout activity_add_playlist). */
public final class AddPlaylistBinding {
    public View root;
    public TextInputEditText nameInput;
    /** M3U URL, Xtream, File. */
    public TabLayout typeTabs;
    public TextInputEditText urlInput;
    public View xtreamGroup;
    public TextInputEditText xtreamServerInput;
    public TextInputEditText xtreamUsernameInput;
    public TextInputEditText xtreamPasswordInput;
    public View fileGroup;
    public MaterialButton pickFileButton;
    public TextView selectedFileText;
    public MaterialButton saveButton;
    public MaterialButton backButton;
    public MaterialCardView adContainer;

    public static AddPlaylistBinding inflate(LayoutInflater inflater) {
        AddPlaylistBinding b = new AddPlaylistBinding();
        View root = inflater.inflate(R.layout.activity_add_playlist, null, false);
        b.root = root;
        b.nameInput = root.findViewById(R.id.etPlaylistName);
        b.typeTabs = root.findViewById(R.id.tabPlaylistType);
        b.urlInput = root.findViewById(R.id.etPlaylistUrl);
        b.xtreamGroup = root.findViewById(R.id.groupXtream);
        b.xtreamServerInput = root.findViewById(R.id.etXtreamServer);
        b.xtreamUsernameInput = root.findViewById(R.id.etXtreamUsername);
        b.xtreamPasswordInput = root.findViewById(R.id.etXtreamPassword);
        b.fileGroup = root.findViewById(R.id.groupFile);
        b.pickFileButton = root.findViewById(R.id.btnPickFile);
        b.selectedFileText = root.findViewById(R.id.tvSelectedFile);
        b.saveButton = root.findViewById(R.id.btnSavePlaylist);
        b.backButton = root.findViewById(R.id.btnBack);
        b.adContainer = root.findViewById(R.id.adContainer);
        return b;
    }
}
