/*
 * Passes all inputs to Factory with id zero.
 */
package unnamed;

// Builds a consent binding.
public final class ConsentFactory extends Factory {
   public ConsentFactory(Object... inputs) {
      super(0, inputs);
   }
}
