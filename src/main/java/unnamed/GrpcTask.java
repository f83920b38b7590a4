/*
 * Runnable that later calls one static GrpcCallProvider method with the stored provider and node.
 * The mode picks the method: 0 is e, 1 is c, 2 is d, 3 is a, and any other value, negatives
 * included, is b.
 */
package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;

public final class GrpcTask implements Runnable {
  public final int mode;
  public final GrpcCallProvider provider;
  public final TaskNode node;

  public GrpcTask(GrpcCallProvider provider, TaskNode node, int mode) {
    this.mode = mode;
    this.provider = provider;
    this.node = node;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        GrpcCallProvider.e(this.provider, this.node);
        return;
      case 1:
        GrpcCallProvider.c(this.provider, this.node);
        return;
      case 2:
        GrpcCallProvider.d(this.provider, this.node);
        return;
      case 3:
        GrpcCallProvider.a(this.provider, this.node);
        return;
      default:
        GrpcCallProvider.b(this.provider, this.node);
    }
  }
}
