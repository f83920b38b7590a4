package unnamed

/** AppCompat's TwilightManager.TwilightState (private there): the cached day/night computation. */
class TwilightState
