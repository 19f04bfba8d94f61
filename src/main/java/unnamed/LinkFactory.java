/*
 * Passes two inputs and an id to Factory, in order.
 */
package unnamed;

// Builds the binding that links two inputs.
public final class LinkFactory extends Factory {
   public LinkFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
