/*
 * Passes any number of inputs to Factory, always with id zero.
 */
package unnamed;

// Builds the aggregate binding over the whole graph.
public final class AggregateFactory extends Factory {
   public AggregateFactory(Object... inputs) {
      super(0, inputs);
   }
}
