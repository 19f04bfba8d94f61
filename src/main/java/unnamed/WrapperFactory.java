/*
 * Takes one input with an explicit id, or two inputs with id zero; Factory does the rest.
 */
package unnamed;

// Builds the binding that wraps one input, or a module paired with a provider.
public final class WrapperFactory extends Factory {
   public WrapperFactory(Object input, int id) {
      super(id, input);
   }

   public WrapperFactory(Object first, Object second) {
      super(0, first, second);
   }
}
