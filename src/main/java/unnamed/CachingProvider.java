/*
 * Wraps a provider and keeps its first answer, null included, for all later calls.
 */
package unnamed;

// Asks its provider once, on the first call, and hands out that value from then on.
public final class CachingProvider implements Provider {
   private final Provider provider;
   private boolean done;
   private Object value;

   private CachingProvider(Provider provider) {
      this.provider = provider;
   }

   public static CachingProvider wrap(Provider provider) {
      return new CachingProvider(provider);
   }

   @Override
   public synchronized Object get() {
      // The done flag, not a null check, records the first call, so a null result is never fetched
      // again.
      if (!this.done) {
         this.value = this.provider.get();
         this.done = true;
      }
      return this.value;
   }
}
