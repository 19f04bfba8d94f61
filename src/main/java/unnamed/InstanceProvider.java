/*
 * Returns the object it was built with. The of method rejects null; ofNullable allows it, and get
 * then returns null.
 */
package unnamed;

// Hands out an instance given up front.
public final class InstanceProvider implements Provider {
   private final Object instance;

   private InstanceProvider(Object instance) {
      this.instance = instance;
   }

   public static InstanceProvider of(Object instance) {
      // Fails with a NullPointerException whose message names instance.
      Checks.checkNotNull(instance, "instance");
      return new InstanceProvider(instance);
   }

   public static InstanceProvider ofNullable(Object instance) {
      return new InstanceProvider(instance);
   }

   @Override
   public Object get() {
      return this.instance;
   }
}
