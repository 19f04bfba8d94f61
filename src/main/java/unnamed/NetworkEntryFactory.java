/*
 * Passes all inputs to Factory, always with id zero.
 */
package unnamed;

// Builds a network entry binding.
public final class NetworkEntryFactory extends Factory {
   public NetworkEntryFactory(Object... inputs) {
      super(0, inputs);
   }
}
