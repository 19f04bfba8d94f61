/*
 * Gives Factory three inputs in order, along with the id.
 */
package unnamed;

// Builds the third-party gateway binding.
public final class ThirdPartyFactory extends Factory {
   public ThirdPartyFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
