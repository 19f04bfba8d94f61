package unnamed;

// Builds a tagged binding from its id.
public final class TaggedFactory extends Factory {
   public TaggedFactory(int id) {
      super(id);
   }
}
