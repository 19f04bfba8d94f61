package unnamed;

// Stands in for the render module that the caller hands in.
public class RenderModule {
}
