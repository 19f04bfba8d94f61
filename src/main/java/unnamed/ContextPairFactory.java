/*
 * Gives Factory two inputs in order, plus an id.
 */
package unnamed;

// Builds a binding from the context paired with one input.
public final class ContextPairFactory extends Factory {
   public ContextPairFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
