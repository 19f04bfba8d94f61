/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds the binding that hands on a single input.
public final class SingleFactory extends Factory {
   public SingleFactory(Object input, int id) {
      super(id, input);
   }
}
