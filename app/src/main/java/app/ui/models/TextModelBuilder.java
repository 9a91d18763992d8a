/*
 * Builder contract for a text row: a text id plus a title from a resource id or from text.
 */
package app.ui.models;

public interface TextModelBuilder {
  TextModelBuilder id(CharSequence id);

  TextModelBuilder title(int resId);

  TextModelBuilder title(CharSequence title);
}
