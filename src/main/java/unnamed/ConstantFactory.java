/*
 * Returns the stored object itself on every call, unlike Factory, which builds a new one each
 * time.
 */
package unnamed;

// Hands out a constant value.
public final class ConstantFactory implements Provider {
   private final Object value;

   ConstantFactory(Object value) {
      this.value = value;
   }

   @Override
   public Object get() {
      return this.value;
   }
}
