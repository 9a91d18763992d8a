package app.ui.models;

/**
 * The markdown paragraph model under the name the screens build, with its chained setters.
 */
public class MarkdownParagraphModel_ extends MarkdownParagraphModel {

    @Override
    public MarkdownParagraphModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarkdownParagraphModel_ textContent(String textContent) {
        super.textContent(textContent);
        return this;
    }
}
