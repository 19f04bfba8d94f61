/*
 * One shared SimpleFactory with id 9 and no inputs.
 */
package unnamed;

// The shared listener binding.
public final class ListenerFactories {
   public static final SimpleFactory DEFAULT = new SimpleFactory(9);
}
