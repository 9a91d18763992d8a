/*
 * Requires one method, idSequence, which assigns an id from a key and returns the builder.
 */
package app.ui.models;

public interface SeparatorModelBuilder {
	SeparatorModelBuilder idSequence(CharSequence key);
}
