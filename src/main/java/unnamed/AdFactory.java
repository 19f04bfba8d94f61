/*
 * Hands one input and its id to Factory, which builds per call.
 */
package unnamed;

// Builds an ad binding from the ad module.
public final class AdFactory extends Factory {
   public AdFactory(Object input, int id) {
      super(id, input);
   }
}
