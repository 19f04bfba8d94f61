/*
 * Presizes a LinkedHashMap so the expected number of entries fits under the 0.75 load factor
 * without a resize; for example, 3 gives ceil(3 / 0.75) = 4.
 */
package unnamed;

import java.util.LinkedHashMap;

// Builds the maps the registry fills.
public final class MapHelper {
   public static LinkedHashMap newLinkedHashMap(int expectedSize) {
      return new LinkedHashMap<>((int) Math.ceil(expectedSize / 0.75));
   }
}
