package unnamed;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/** A fragment manager's fragments by their who; c finds one (FragmentStore.findFragmentByWho). */
public final class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment c(String who) {
        return this.active.get(who);
    }
}
