/*
 * Gives Factory two inputs and an id, unchanged.
 */
package unnamed;

// Builds a binding that runs one input on an executor.
public final class ExecutorFactory extends Factory {
   public ExecutorFactory(Object first, Object second, int id) {
      super(id, first, second);
   }
}
