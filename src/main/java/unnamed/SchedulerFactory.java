/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds a scheduler binding.
public final class SchedulerFactory extends Factory {
   public SchedulerFactory(Object input, int id) {
      super(id, input);
   }
}
