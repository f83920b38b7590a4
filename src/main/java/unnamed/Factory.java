package unnamed;

public abstract class Factory {
  /**
   * Subclasses build a ClientStreamTracer from the given input and options.
   */
  public abstract ClientStreamTracer create(StreamInfo input, RequestHeaders options);
}
