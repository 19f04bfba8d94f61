/*
 * Gives Factory two inputs and an id, in order.
 */
package unnamed;

// Builds the binding that joins two inputs.
public final class JoinFactory extends Factory {
   public JoinFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
