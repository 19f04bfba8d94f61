package unnamed;

// Stands in for the network module that the caller hands in.
public class NetworkModule {
}
