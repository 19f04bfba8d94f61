/*
 * Gives Factory its three inputs in order, plus an id.
 */
package unnamed;

// Builds the binding that takes three inputs.
public final class TripleFactory extends Factory {
   public TripleFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
