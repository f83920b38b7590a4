package unnamed

/** dagger's Provider, as SourceManager implements it. */
interface DependencyProvider : InstanceProvider
