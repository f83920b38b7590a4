package unnamed

/** dagger's Provider, as MainCallbacks implements it. */
typealias tt1 = InstanceProvider
