/*
 * Passes all inputs to Factory; the id is always zero.
 */
package unnamed;

// Builds a manager binding.
public final class ManagerFactory extends Factory {
   public ManagerFactory(Object... inputs) {
      super(0, inputs);
   }
}
