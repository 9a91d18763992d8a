package app.go.widgets;

/**
 * Type returned by the setters of {@link GoHeaderModel}.
 */
public interface GoHeaderModelBuilder {
}
