package unnamed;

// Stands in for the request module that the caller hands in.
public class RequestModule {
}
