/*
 * Declares one chainable setter that takes a text id and returns the builder.
 */
package app.ui.models;

public interface IdModelBuilder {
  IdModelBuilder id(CharSequence id);
}
