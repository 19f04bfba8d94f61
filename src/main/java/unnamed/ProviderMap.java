/*
 * Wraps a LinkedHashMap of providers in a read-only view. Its get returns that map itself, not the
 * providers' values, so callers call each provider as they need it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Hands out its providers by key, in the order they were put in.
public class ProviderMap implements Provider {
   private final Map providers;

   public ProviderMap(LinkedHashMap providers) {
      this.providers = Collections.unmodifiableMap(providers);
   }

   public static ProviderMapBuilder builder(int size) {
      return new ProviderMapBuilder(size);
   }

   @Override
   public Object get() {
      return this.providers;
   }
}
