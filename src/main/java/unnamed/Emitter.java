package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines FlowCollector under the name AppCoroutine's throwing emitter (label 6) uses. */
public interface Emitter extends FlowCollector<Object> {
}
