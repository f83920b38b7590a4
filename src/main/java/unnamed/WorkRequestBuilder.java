/*
 * Mutable holder for a UUID, a WorkSpec and a set of tags.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class WorkRequestBuilder {
  public UUID uuid;
  public WorkSpec workSpec;
  public HashSet tags;
}
