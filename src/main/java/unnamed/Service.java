/*
 * Records a binding name, an id and the input values. toString prints just the name and id, for
 * example JoinFactory#2, and never the inputs.
 */
package unnamed;

import java.util.List;

// Stands in for the ad services that the bindings build.
public final class Service {
   public final String binding;
   public final int id;
   public final List inputs;

   public Service(String binding, int id, List inputs) {
      this.binding = binding;
      this.id = id;
      this.inputs = inputs;
   }

   @Override
   public String toString() {
      return this.binding + "#" + this.id;
   }
}
