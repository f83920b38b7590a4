package unnamed;

/** kotlinx.coroutines' Dispatchers.Default under the name the code uses. */
public final class DispatcherHolder {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
