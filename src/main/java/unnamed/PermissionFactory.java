/*
 * Gives Factory three inputs in order, along with an id.
 */
package unnamed;

// Builds the permission binding.
public final class PermissionFactory extends Factory {
   public PermissionFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
