/*
 * Takes either five inputs with an explicit id, or any number of inputs with id zero; both forms
 * end in Factory.
 */
package unnamed;

// Builds the binding composed of five inputs.
public final class CompositeFactory extends Factory {
   public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
      super(id, first, second, third, fourth, fifth);
   }

   public CompositeFactory(Object... inputs) {
      super(0, inputs);
   }
}
