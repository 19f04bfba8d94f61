/*
 * Forwards all inputs to Factory; every service built has id zero.
 */
package unnamed;

// Builds an assembly binding.
public final class AssemblyFactory extends Factory {
   public AssemblyFactory(Object... inputs) {
      super(0, inputs);
   }
}
