package unnamed

import android.app.Service
import androidx.lifecycle.LifecycleOwner

/** androidx.lifecycle's LifecycleService (lifecycle-service is not on the classpath): a Service that owns a Lifecycle. */
abstract class LifecycleService : Service(), LifecycleOwner
