/*
 * Passes one input and its id on to Factory.
 */
package unnamed;

// Builds a binding bound to a given instance.
public final class InstanceBoundFactory extends Factory {
   public InstanceBoundFactory(Object input, int id) {
      super(id, input);
   }
}
