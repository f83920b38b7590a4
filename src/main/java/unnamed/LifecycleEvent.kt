package unnamed

import androidx.lifecycle.Lifecycle

/** androidx.lifecycle's Lifecycle.Event under the name the code uses. */
typealias LifecycleEvent = Lifecycle.Event
