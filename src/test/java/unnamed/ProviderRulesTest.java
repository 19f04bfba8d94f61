/*
 * Checks three rules directly, without a registry: caching keeps even a null first answer, null
 * checks name the argument, and a provider set flattens collection results after the single
 * values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.jupiter.api.Test;

// The rules the registry's providers rest on.
class ProviderRulesTest {
   @Test
   void cachingProviderAsksOnceEvenForNull() {
      // An array lets the lambda count calls, since a local variable it captures must be
      // effectively final.
      int[] calls = {0};
      CachingProvider provider = CachingProvider.wrap(() -> {
         calls[0]++;
         return null;
      });
      assertNull(provider.get());
      assertNull(provider.get());
      assertEquals(1, calls[0]);
   }

   @Test
   void nullChecksNameWhatWasNull() {
      NullPointerException instance = assertThrows(
         NullPointerException.class,
         () -> InstanceProvider.of(null)
      );
      assertTrue(instance.getMessage().contains("instance"));
      NullPointerException provider = assertThrows(
         NullPointerException.class,
         () -> Checks.checkNotNull(null, "provider")
      );
      assertTrue(provider.getMessage().contains("provider"));
      // ofNullable accepts null without throwing, and get then returns that null.
      assertNull(InstanceProvider.ofNullable(null).get());
   }

   @Test
   void providerSetAddsEachElementOfACollection() {
      Provider single = () -> "a";
      Provider collection = () -> List.of("b", "c");
      ProviderSet set = new ProviderSet(List.of(single), List.of(collection));
      // Copying to a list checks the order too: the single value comes first, then b and c from
      // the collection.
      assertEquals(List.of("a", "b", "c"), new ArrayList<>((Collection) set.get()));
   }
}
