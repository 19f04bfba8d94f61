/*
 * Passes every input to Factory, with id zero.
 */
package unnamed;

// Builds a source binding.
public final class SourceFactory extends Factory {
   public SourceFactory(Object... inputs) {
      super(0, inputs);
   }
}
