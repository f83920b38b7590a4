package unnamed

/** datatransport's WorkInitializer, reached through its own provider. */
interface WorkInitializer : InstanceProvider
