package unnamed

import kotlin.jvm.internal.Ref

/** Kotlin's Ref.ObjectRef under the name the code uses; `value` is its `element`. */
typealias ValueHolder = Ref.ObjectRef<Any?>

var ValueHolder.value: Any?
    get() = element
    set(value) {
        element = value
    }
