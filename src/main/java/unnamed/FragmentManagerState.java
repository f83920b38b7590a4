package unnamed;

import java.util.ArrayDeque;

/**
 * The part of a FragmentManager that IntentSender results reach: launchedFragments, the launches
 * waiting for a result, oldest first; fragmentStore, the fragments by who.
 */
public final class FragmentManagerState {
    /**
     * ArrayDeque rejects null, so every entry is a real launch.
     */
    public final ArrayDeque<LaunchedFragmentRecord> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
