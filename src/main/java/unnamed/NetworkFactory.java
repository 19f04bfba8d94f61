/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds a network binding from the network module.
public final class NetworkFactory extends Factory {
   public NetworkFactory(Object input, int id) {
      super(id, input);
   }
}
