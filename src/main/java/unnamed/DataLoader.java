package unnamed;

/**
 * Loads the data of a model (Glide's ModelLoader).
 */
public interface DataLoader {
}
