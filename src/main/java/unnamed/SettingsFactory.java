/*
 * Passes all inputs to Factory; the id is always zero.
 */
package unnamed;

// Builds the loader settings binding.
public final class SettingsFactory extends Factory {
   public SettingsFactory(Object... inputs) {
      super(0, inputs);
   }
}
