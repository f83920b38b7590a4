package unnamed

/** A provider whose dependency is built on the first get(). */
interface LazyProvider : InstanceProvider
