/*
 * Gathers providers in two ordered lists, then hands those very lists to a ProviderSet, whose get
 * takes the individual values before the collection contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the providers of a ProviderSet.
public final class ProviderSetBuilder {
   private final List individualProviders;
   private final List collectionProviders;

   ProviderSetBuilder(int individualCount, int collectionCount) {
      this.individualProviders = new ArrayList<>(individualCount);
      this.collectionProviders = new ArrayList<>(collectionCount);
   }

   public void addProvider(Provider provider) {
      this.individualProviders.add(provider);
   }

   public void addCollectionProvider(Provider provider) {
      this.collectionProviders.add(provider);
   }

   /**
    * The lists are shared, not copied, so providers added after build still reach the set that was
    * built.
    */
   public ProviderSet build() {
      return new ProviderSet(this.individualProviders, this.collectionProviders);
   }
}
