/*
 * Passes a single input and its id to Factory.
 */
package unnamed;

// Builds a binding bound to the main handler.
public final class HandlerBoundFactory extends Factory {
   public HandlerBoundFactory(Object input, int id) {
      super(id, input);
   }
}
