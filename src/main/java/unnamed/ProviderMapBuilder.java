/*
 * Gathers key and provider pairs into a presized LinkedHashMap, which keeps insertion order; build
 * hands that map to a ProviderMap.
 */
package unnamed;

import java.util.LinkedHashMap;

// Collects the keyed providers of a ProviderMap.
public final class ProviderMapBuilder {
   private final LinkedHashMap providers;

   ProviderMapBuilder(int size) {
      this.providers = MapHelper.newLinkedHashMap(size);
   }

   public void put(String key, Provider provider) {
      // A repeated key replaces the earlier provider but keeps the position the key first took.
      this.providers.put(key, provider);
   }

   public ProviderMap build() {
      return new ProviderMap(this.providers);
   }
}
