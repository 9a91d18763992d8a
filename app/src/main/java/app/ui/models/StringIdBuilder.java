package app.ui.models;

/**
 * Return type of the model's setters, so calls can be chained.
 */
public interface StringIdBuilder {
    StringIdBuilder id(CharSequence id);
}
