package unnamed;

import java.util.ArrayDeque;

/**
 * The part of a FragmentManager that IntentSender results reach (fields keep the short names the
 * code reads): C, the launches waiting for a result, oldest first; c, the fragments by who.
 */
public final class FragmentManagerState {
    public final ArrayDeque<LaunchedFragmentRecord> C = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
