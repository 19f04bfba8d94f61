/*
 * Hands four inputs to Factory in order; the built service lists their values in that order.
 */
package unnamed;

// Builds the binding that bridges four inputs.
public final class BridgeFactory extends Factory {
   public BridgeFactory(Object first, Object second, Object third, Object fourth, int id) {
      super(id, first, second, third, fourth);
   }
}
