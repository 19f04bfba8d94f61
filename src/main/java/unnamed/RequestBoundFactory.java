/*
 * Passes one input and its id to Factory unchanged.
 */
package unnamed;

// Builds a binding bound to a request module.
public final class RequestBoundFactory extends Factory {
   public RequestBoundFactory(Object input, int id) {
      super(id, input);
   }
}
