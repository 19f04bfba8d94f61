package unnamed;

// Stands in for the session source that the caller hands in.
public class SessionSource {
}
