/*
 * One shared SimpleFactory with id 8 and no inputs.
 */
package unnamed;

// The shared renderer binding.
public final class RendererFactories {
   public static final SimpleFactory DEFAULT = new SimpleFactory(8);
}
