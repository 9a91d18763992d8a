/*
 * Contract for setting a CharSequence id, returning the setter for chaining.
 */
package app.ui.models;

public interface ModelIdSetter {
    ModelIdSetter id(CharSequence charSequence);
}
