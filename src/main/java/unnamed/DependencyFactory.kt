package unnamed

/** dagger's Factory, a Provider of a new object per get(). */
interface DependencyFactory : DependencyProvider
