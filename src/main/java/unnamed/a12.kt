package unnamed

import android.content.Context

/** dagger's Provider of the application Context. */
typealias a12 = InstanceProvider
