/*
 * Value object whose equality covers url, signature and transformation. equals and hashCode both
 * include a constant null slot, so equal objects still hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;

public final class ClientTransportOptions {
    public String url;
    public AttributeBag signature;
    public HttpConnectProxiedSocketAddress transformation;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClientTransportOptions) {
            ClientTransportOptions that = (ClientTransportOptions) o;
            // url and signature on this object must be non-null, or equals throws
            // NullPointerException; transformation may be null on either side.
            return url.equals(that.url)
                    && signature.equals(that.signature)
                    && Objects.equals(null, null)
                    && Objects.equals(transformation, that.transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {url, signature, (Object) null, transformation});
    }
}
