/*
 * Abstract Channel node linked to a parent and a child, holding a TaskState and supporting
 * completion and a timed wait.
 */
package unnamed;

public abstract class TaskNode extends Channel {
    public abstract TaskNode getParent();

    public abstract void complete();

    public abstract TaskState getState();

    public abstract TaskNode getChild();

    public abstract boolean awaitNanos(long nanos) throws InterruptedException;

    public abstract void setState(TaskState state, GrpcTask task);
}
