/*
 * A lifecycle target that gives each work item an integer priority.
 */
package unnamed;

public interface Prioritized extends LifecycleTarget {

    int priorityFor(WorkItem workItem);
}
