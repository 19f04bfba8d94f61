/*
 * Holds one shared SimpleFactory with id 1 and no inputs.
 */
package unnamed;

// The shared clock binding.
public final class ClockFactories {
   public static final SimpleFactory CLOCK = new SimpleFactory(1);
}
