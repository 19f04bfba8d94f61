/*
 * Gives Factory four inputs in order, plus the id.
 */
package unnamed;

// Builds a listener binding.
public final class ListenerFactory extends Factory {
   public ListenerFactory(Object first, Object second, Object third, Object fourth, int id) {
      super(id, first, second, third, fourth);
   }
}
