package unnamed;

/**
 * Implementations expose a Class object through getType.
 */
public interface ClassProvider extends Serializable2 {
  Class getType();
}
