/*
 * Gives Factory two inputs and an id, in order.
 */
package unnamed;

// Builds the binding that forwards one input to another.
public final class ForwardFactory extends Factory {
   public ForwardFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
