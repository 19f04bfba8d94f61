/*
 * Has three constructors: an id alone; an id with a flag as the single input; or a module as the
 * single input, with id zero.
 */
package unnamed;

// Builds a binding from its id alone, from its id and a flag, or from a module.
public final class SimpleFactory extends Factory {
   public SimpleFactory(int id) {
      super(id);
   }

   public SimpleFactory(int id, boolean flag) {
      super(id, flag);
   }

   public SimpleFactory(Object module) {
      super(0, module);
   }
}
