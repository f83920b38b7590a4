/*
 * Broadcast receiver that, for any broadcast it gets, logs the intent and starts WorkManager's
 * SystemAlarmService with the ACTION_CONSTRAINTS_CHANGED action. onReceive is final, so subclasses
 * cannot change this.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
      Logger.tagWithPrefix("ConstraintProxy");
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Logger logger = Logger.get();
      String.format("onReceive : %s", intent);
      logger.flush();
      // The received intent's extras are not forwarded; only the action is passed on.
      Intent constraintsIntent = new Intent(context, SystemAlarmService.class);
      constraintsIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
      context.startService(constraintsIntent);
   }
}
