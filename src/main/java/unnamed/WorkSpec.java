package unnamed;

/** WorkManager's WorkSpec, as WorkRequestBuilder holds it. */
public class WorkSpec {
}
