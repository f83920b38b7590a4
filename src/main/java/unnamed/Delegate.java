package unnamed;

/** kotlinx.coroutines ChildJob: a job that its parent cancels. */
public interface Delegate {
}
