package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' FlowCollector, under the obfuscated name MainCallbacks uses. */
typealias vl0 = FlowCollector<Any?>
