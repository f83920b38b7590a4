/*
 * Holds one resource encoder together with the data and resource classes it is paired with; all
 * three fields are set once in the constructor.
 */
package unnamed;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final ResourceEncoder encoder;
    public final Class resourceClass;

    public EncoderEntry(Class dataClass, Class resourceClass, ResourceEncoder encoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
