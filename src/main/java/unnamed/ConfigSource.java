package unnamed;

// Stands in for the config source that the caller hands in.
public class ConfigSource {
}
