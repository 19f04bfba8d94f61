/*
 * Two shared SimpleFactory instances with no inputs and ids 6 and 7.
 */
package unnamed;

// The shared signals and timer bindings.
public final class TimingFactories {
   public static final SimpleFactory SIGNALS = new SimpleFactory(6);
   public static final SimpleFactory TIMER = new SimpleFactory(7);
}
