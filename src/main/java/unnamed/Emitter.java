package unnamed;

/** kotlinx.coroutines FlowCollector under the name AppCoroutine's throwing emitter (label 6) uses. */
public interface Emitter extends FlowEmitter {
}
