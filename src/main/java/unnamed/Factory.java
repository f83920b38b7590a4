package unnamed;

public abstract class Factory {
  /**
   * Subclasses build a qs from the given input and options.
   */
  public abstract qs create(e input, zj1 options);
}
