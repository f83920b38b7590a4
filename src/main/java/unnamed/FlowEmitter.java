package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines FlowCollector under the name the code uses. */
public interface FlowEmitter extends FlowCollector<Object> {
}
