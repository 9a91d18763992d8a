/*
 * Lists the id setters and title(resId) exposed by ParagraphTitleModel, each returning the builder
 * so calls can be chained.
 */
package app.ui.models;

public interface TitleModelBuilder {
    TitleModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

    TitleModelBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

    TitleModelBuilder title(int resId);
}
