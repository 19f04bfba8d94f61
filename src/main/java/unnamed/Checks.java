/*
 * Throws a NullPointerException whose message names the null argument; otherwise it returns
 * quietly.
 */
package unnamed;

// Argument checks.
public final class Checks {
   public static void checkNotNull(Object reference, String name) {
      if (reference == null) {
         throw new NullPointerException(name + " must not be null");
      }
   }
}
