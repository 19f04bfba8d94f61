/*
 * Passes a single input and its id on to Factory.
 */
package unnamed;

// Builds a content opt-out setting.
public final class OptOutSettingFactory extends Factory {
   public OptOutSettingFactory(Object input, int id) {
      super(id, input);
   }
}
