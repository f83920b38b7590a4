package unnamed

/** A provider of an instance fixed when it was made. */
interface FixedProvider : InstanceProvider
