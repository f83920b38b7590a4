package unnamed;

/** gRPC's ConnectivityState as TaskNode names it; no state is named by the code. */
public enum TaskState {
}
