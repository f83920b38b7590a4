package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** kotlinx.coroutines' SharedFlow, under the obfuscated name MainCallbacks uses. */
typealias vh2 = SharedFlow<Any?>
