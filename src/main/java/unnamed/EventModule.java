package unnamed;

// Stands in for the event module that the caller hands in.
public class EventModule {
}
