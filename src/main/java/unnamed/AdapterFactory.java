/*
 * Passes one input and its id to Factory unchanged.
 */
package unnamed;

// Builds the binding that adapts one input for the registry.
public final class AdapterFactory extends Factory {
   public AdapterFactory(Object input, int id) {
      super(id, input);
   }
}
