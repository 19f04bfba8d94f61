/*
 * Three shared SimpleFactory instances with no inputs and ids 3, 4 and 5; each get still builds a
 * new Service.
 */
package unnamed;

// The bindings shared across the registry.
public final class SharedFactories {
   public static final SimpleFactory DEFAULT_FACTORY = new SimpleFactory(3);
   public static final SimpleFactory LISTENER_FACTORY = new SimpleFactory(4);
   public static final SimpleFactory STATE_FACTORY = new SimpleFactory(5);
}
