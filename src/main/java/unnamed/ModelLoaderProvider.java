package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Makes the loader for one kind of model (Glide's ModelLoaderFactory.build).
 */
public interface ModelLoaderProvider {
    /**
     * The factory lets the built loader hand work to loaders for other models.
     */
    DataLoader build(MultiModelLoaderFactory factory);
}
