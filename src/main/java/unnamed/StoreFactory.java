/*
 * Passes three inputs and an id to Factory, in order.
 */
package unnamed;

// Builds a store binding.
public final class StoreFactory extends Factory {
   public StoreFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
