/*
 * Passes one input and its id to Factory.
 */
package unnamed;

// Builds a render binding from the render module.
public final class RenderFactory extends Factory {
   public RenderFactory(Object input, int id) {
      super(id, input);
   }
}
