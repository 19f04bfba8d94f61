/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds a binding linked to one input.
public final class LinkedFactory extends Factory {
   public LinkedFactory(Object input, int id) {
      super(id, input);
   }
}
