/*
 * The public way to make a ConstantFactory, whose constructor is package-private.
 */
package unnamed;

// Makes constant bindings.
public final class ConstantFactories {
   public static ConstantFactory of(Object value) {
      return new ConstantFactory(value);
   }
}
