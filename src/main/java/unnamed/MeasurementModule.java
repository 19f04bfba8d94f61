package unnamed;

// Stands in for the measurement module that the caller hands in.
public class MeasurementModule {
}
