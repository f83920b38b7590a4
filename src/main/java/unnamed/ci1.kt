package unnamed

import androidx.core.os.CancellationSignal

/** androidx.core's CancellationSignal.OnCancelListener (the fragment operation's cancel). */
typealias ci1 = CancellationSignal.OnCancelListener
