package unnamed;

/** The client half of a ChatDependencies bundle. */
public class ApiClient {
}
