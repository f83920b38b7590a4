package unnamed;

/** One model class that an initializer factory can create (androidx.lifecycle's ViewModelInitializer). */
public final class ModelInitializer {
    public final Class modelClass;

    /**
     * Holds only the class naming which model this creates.
     */
    public ModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}
