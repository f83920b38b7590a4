package unnamed;

import java.util.Arrays;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * The result of picking a subchannel: the subchannel to use, an optional stream tracer factory,
 * the status of the pick and whether the call should be dropped.
 */
public final class PickResult {
  /** A pick without a subchannel and with an OK status. */
  public static final PickResult NO_RESULT =
      new PickResult(
          null, null, Status.OK, false);

  public final Subchannel subchannel;
  public final Factory streamTracerFactory;
  public final Status status;
  public final boolean drop;

  public PickResult(
      Subchannel subchannel,
       Factory streamTracerFactory,
      Status status,
      boolean drop) {
    this.subchannel = subchannel;
    this.streamTracerFactory = streamTracerFactory;
    // A null status throws here, before any field is set.
    Preconditions.checkNotNull(status, "status");
    this.status = status;
    this.drop = drop;
  }

  /** A pick that reports the given error status, which must not be OK. */
  public static PickResult withError(Status error) {
    // An OK status is rejected; error picks never carry a subchannel or a tracer factory, and drop
    // is always false.
    Preconditions.checkArgument(!error.isOk(), "error status shouldn't be OK");

    return
        new PickResult(
            /* subchannel= */ null,
            /* streamTracerFactory= */ null,
            error,
            /* drop= */ false);
  }

  /** A pick that proceeds on the given subchannel. */
  public static PickResult withSubchannel(
      Subchannel subchannel,  ClientTracerFactory streamTracerFactory) {
    // The subchannel is required, but the tracer factory may be null. The status is always OK and
    // drop is always false.
    Preconditions.checkNotNull(subchannel, "subchannel");
    return new PickResult(subchannel, streamTracerFactory, Status.OK, false);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PickResult)) {
      return false;
    }
    PickResult that = (PickResult) other;
    // All four fields take part in equality, and each one is also hashed in hashCode().
    return Objects.equal(subchannel, that.subchannel)
        && Objects.equal(status, that.status)
        && Objects.equal(streamTracerFactory, that.streamTracerFactory)
        && drop == that.drop;
  }

  @Override
  public int hashCode() {
    // drop is boxed into the array along with the other fields.
    return Arrays.hashCode(new Object[] {subchannel, status, streamTracerFactory, drop});
  }

  @Override
  public String toString() {
    ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("subchannel", subchannel);
    helper.add("streamTracerFactory", streamTracerFactory);
    helper.add("status", status);
    helper.add("drop", drop);
    return helper.toString();
  }
}
