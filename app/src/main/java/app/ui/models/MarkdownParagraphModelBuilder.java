/*
 * Declares chained setters for a paragraph model: an id key and its text.
 */
package app.ui.models;

public interface MarkdownParagraphModelBuilder {

  MarkdownParagraphModelBuilder id(CharSequence key);

  MarkdownParagraphModelBuilder textContent(String textContent);
}
