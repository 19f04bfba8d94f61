/*
 * Passes its one input and id to Factory unchanged.
 */
package unnamed;

// Builds a client binding over the network client.
public final class ClientFactory extends Factory {
   public ClientFactory(Object input, int id) {
      super(id, input);
   }
}
