package app.ui.models;

import com.elvavio.normerex.domain.model.Image;

/**
 * Return type of the model's setters, so calls can be chained.
 */
public interface ParagraphTitleWithIconModelBuilder {
    ParagraphTitleWithIconModelBuilder id(CharSequence id);

    ParagraphTitleWithIconModelBuilder titleText(CharSequence title);

    ParagraphTitleWithIconModelBuilder icon(Image icon);
}
