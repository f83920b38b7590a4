package unnamed;

/** The name the model factory uses for CreationExtras. */
public abstract class CreationParams extends CreationExtras {
}
