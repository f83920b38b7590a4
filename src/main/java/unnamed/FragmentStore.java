package unnamed;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** A fragment manager's fragments by their who; findFragmentByWho finds one. */
public final class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        // Null when no fragment has that who.
        return this.active.get(who);
    }
}
