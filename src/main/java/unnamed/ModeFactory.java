/*
 * Passes three inputs and an id to Factory.
 */
package unnamed;

// Builds a mode binding.
public final class ModeFactory extends Factory {
   public ModeFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
