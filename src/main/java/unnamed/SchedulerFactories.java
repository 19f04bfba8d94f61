/*
 * One shared SimpleFactory with id 2 and no inputs.
 */
package unnamed;

// The shared scheduler binding.
public final class SchedulerFactories {
   public static final SimpleFactory DEFAULT = new SimpleFactory(2);
}
