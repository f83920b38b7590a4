package unnamed;

/** Creates view models (androidx.lifecycle's ViewModelProvider.Factory). */
public interface ModelFactory {
    ScopedModel create(Class modelClass);

    ScopedModel create(Class modelClass, CreationParams extras);
}
