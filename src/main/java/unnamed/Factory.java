/*
 * Base for every binding class. Each get resolves every input that is a Provider, keeps the other
 * inputs as they are, and returns a new Service tagged with the subclass name and the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Builds a new service from the current values of its inputs on every call.
public abstract class Factory implements Provider {
   private final int id;
   private final Object[] inputs;

   protected Factory(int id, Object... inputs) {
      this.id = id;
      this.inputs = inputs;
   }

   @Override
   public Object get() {
      List values = new ArrayList<>(this.inputs.length);
      for (Object input : this.inputs) {
         values.add(input instanceof Provider provider ? provider.get() : input);
      }
      // getClass gives the concrete subclass, so the service prints as, for example,
      // JoinFactory#2.
      return new Service(getClass().getSimpleName(), this.id, values);
   }
}
