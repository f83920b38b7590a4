package unnamed;

/**
 * Subtype of Channel that declares no members of its own.
 */
public abstract class TaskLeaf extends Channel {}
