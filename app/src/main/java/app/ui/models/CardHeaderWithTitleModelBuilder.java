package app.ui.models;

/**
 * Return type of CardHeaderWithTitleModel's setters, so calls can be chained.
 */
public interface CardHeaderWithTitleModelBuilder {
    CardHeaderWithTitleModelBuilder setId(CharSequence id);

    CardHeaderWithTitleModelBuilder setBackGroundImage(com.elvavio.normerex.domain.model.Image backGroundImage);

    CardHeaderWithTitleModelBuilder setTitle(CharSequence title);
}
