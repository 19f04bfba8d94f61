/*
 * Collects values from two lists of providers into one read-only set, in insertion order: first
 * each individual provider's value, then the contents of each collection provider's result. The
 * set is rebuilt on every get, and duplicates collapse, so a repeated value keeps only its first
 * position.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Gathers the value of each individual provider, then the elements each collection provider gives.
public final class ProviderSet implements Provider {
   private final List individualProviders;
   private final List collectionProviders;

   public ProviderSet(List individualProviders, List collectionProviders) {
      this.individualProviders = individualProviders;
      this.collectionProviders = collectionProviders;
   }

   public static ProviderSetBuilder builder(int individualCount, int collectionCount) {
      return new ProviderSetBuilder(individualCount, collectionCount);
   }

   @Override
   public Object get() {
      Set values = new LinkedHashSet<>();
      for (Object provider : this.individualProviders) {
         values.add(((Provider) provider).get());
      }
      for (Object provider : this.collectionProviders) {
         Object value = ((Provider) provider).get();
         // A collection result is flattened. Anything else, null included, is added as one
         // element; for example, List.of("b", "c") adds b and then c.
         if (value instanceof Collection collection) {
            values.addAll(collection);
         } else {
            values.add(value);
         }
      }
      return Collections.unmodifiableSet(values);
   }
}
