/*
 * Runnable that defers one of two static GaugeManager calls, passing it the stored manager,
 * session id and process state. The mode given at construction picks the call: 0 runs
 * GaugeManager.d, and any other value runs GaugeManager.a. All fields are final, so running the
 * same task again repeats the same call with the same arguments.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
  public final int mode;
  public final GaugeManager gaugeManager;
  public final String sessionId;
  public final ApplicationProcessState processState;

  public GaugeTask(
      GaugeManager gaugeManager, String sessionId, ApplicationProcessState processState, int mode) {
    this.mode = mode;
    this.gaugeManager = gaugeManager;
    this.sessionId = sessionId;
    this.processState = processState;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        String str = this.sessionId;
        ApplicationProcessState applicationProcessState = this.processState;
        GaugeManager gaugeManager = this.gaugeManager;
        GaugeManager.d(gaugeManager, str, applicationProcessState);
        return;
      default:
        String str2 = this.sessionId;
        ApplicationProcessState applicationProcessState2 = this.processState;
        GaugeManager gaugeManager2 = this.gaugeManager;
        GaugeManager.a(gaugeManager2, str2, applicationProcessState2);
    }
  }
}
