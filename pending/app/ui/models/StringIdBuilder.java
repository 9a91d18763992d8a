/*
 * Declares one id(CharSequence) setter that returns the builder for chaining. Margin16Model
 * implements it.
 */
package app.ui.models;

public interface StringIdBuilder {
    StringIdBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);
}
