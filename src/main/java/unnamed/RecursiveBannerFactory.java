/*
 * Passes all inputs to Factory, with id always zero.
 */
package unnamed;

// Builds the recursive banner renderer.
public final class RecursiveBannerFactory extends Factory {
   public RecursiveBannerFactory(Object... inputs) {
      super(0, inputs);
   }
}
