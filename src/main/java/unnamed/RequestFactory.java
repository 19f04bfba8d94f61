/*
 * Passes any inputs to Factory, always with id zero.
 */
package unnamed;

// Builds a request binding.
public final class RequestFactory extends Factory {
   public RequestFactory(Object... inputs) {
      super(0, inputs);
   }
}
