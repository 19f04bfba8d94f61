/*
 * Behaves exactly as ProviderMap, passing the map straight to it.
 */
package unnamed;

import java.util.LinkedHashMap;

// A ProviderMap keyed by name.
public final class NamedProviderMap extends ProviderMap {
   public NamedProviderMap(LinkedHashMap providers) {
      super(providers);
   }
}
