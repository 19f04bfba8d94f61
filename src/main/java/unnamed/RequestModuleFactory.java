/*
 * Passes one input and its id on to Factory.
 */
package unnamed;

// Builds a request binding from the request module.
public final class RequestModuleFactory extends Factory {
   public RequestModuleFactory(Object input, int id) {
      super(id, input);
   }
}
