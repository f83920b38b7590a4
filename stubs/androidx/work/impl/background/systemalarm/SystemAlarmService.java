// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmService (WorkManager), which
// can't be had here: no work is scheduled through system alarms in this build, so a command it is
// started with finds nothing to re-check and the service stops.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemAlarmService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Ignores the command; WorkManager's service processes it before stopping.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
