/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds a binding bound to the app context.
public final class ContextBoundFactory extends Factory {
   public ContextBoundFactory(Object input, int id) {
      super(id, input);
   }
}
