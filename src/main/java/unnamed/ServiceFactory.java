/*
 * Takes three inputs with an explicit id, or any number of inputs with id zero.
 */
package unnamed;

// Builds a service binding from three inputs.
public final class ServiceFactory extends Factory {
   public ServiceFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }

   public ServiceFactory(Object... inputs) {
      super(0, inputs);
   }
}
