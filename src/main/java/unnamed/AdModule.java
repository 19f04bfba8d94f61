package unnamed;

// Stands in for the ad module that the caller hands in.
public class AdModule {
}
