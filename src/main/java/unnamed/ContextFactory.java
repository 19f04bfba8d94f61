/*
 * Has no inputs, so each call yields a fresh Service named ContextFactory with id 0.
 */
package unnamed;

// Builds the app context binding.
public final class ContextFactory extends Factory {
   public ContextFactory() {
      super(0);
   }
}
