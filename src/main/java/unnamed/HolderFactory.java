/*
 * Passes one input with its id to Factory.
 */
package unnamed;

// Builds the binding that holds one input.
public final class HolderFactory extends Factory {
   public HolderFactory(Object input, int id) {
      super(id, input);
   }
}
