/*
 * Has no inputs; every call builds a new Service with id zero.
 */
package unnamed;

// Builds the identity binding.
public final class IdentityFactory extends Factory {
   public IdentityFactory() {
      super(0);
   }
}
