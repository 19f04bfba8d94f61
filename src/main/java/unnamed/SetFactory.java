/*
 * A ProviderSet input gets resolved, so the service holds the set itself.
 */
package unnamed;

// Builds the binding that hands on a provider set.
public final class SetFactory extends Factory {
   public SetFactory(Object input, int id) {
      super(id, input);
   }
}
