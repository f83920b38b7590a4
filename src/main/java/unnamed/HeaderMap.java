package unnamed;

import java.util.LinkedHashMap;

/**
 * Ordered map of header names to values kept as state.
 */
public final class HeaderMap extends StateHolder {
   public final LinkedHashMap headers = new LinkedHashMap<>();
}
