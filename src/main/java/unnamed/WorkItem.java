package unnamed;

/** The item Prioritized.priorityFor ranks (library shell). */
public interface WorkItem {
}
