package unnamed;

import java.util.ArrayDeque;

/**
 * The part of a FragmentManager that IntentSender results reach: C (the short name the code
 * reads), the launches waiting for a result, oldest first; fragmentStore, the fragments by who.
 */
public final class FragmentManagerState {
    public final ArrayDeque<LaunchedFragmentRecord> C = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
