/*
 * Gives Factory two inputs, kept in the order passed.
 */
package unnamed;

// Builds the binding that combines two inputs.
public final class CombineFactory extends Factory {
   public CombineFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
