package unnamed;

// Stands in for the callback source that the caller hands in.
public class CallbackSource {
}
