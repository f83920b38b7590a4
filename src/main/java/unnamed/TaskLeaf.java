package unnamed;

/**
 * Subtype of xu1 that declares no members of its own.
 */
public abstract class TaskLeaf extends xu1 {}
