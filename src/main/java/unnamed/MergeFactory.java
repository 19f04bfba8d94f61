/*
 * Gives Factory three inputs in order, along with an id.
 */
package unnamed;

// Builds the binding that merges three inputs.
public final class MergeFactory extends Factory {
   public MergeFactory(Object first, Object second, Object third, int id) {
      super(id, first, second, third);
   }
}
