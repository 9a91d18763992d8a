/*
 * Declares the chainable setters for a header model with an optional background image and a
 * required title; the two default methods are short aliases that forward to the setters.
 */
package app.ui.models;

/**
 * Return type of CardHeaderWithTitleModel's setters, so calls can be chained.
 */
public interface CardHeaderWithTitleModelBuilder {
    CardHeaderWithTitleModelBuilder setId(CharSequence id);

    CardHeaderWithTitleModelBuilder setBackGroundImage(com.elvavio.normerex.domain.model.Image backGroundImage);

    CardHeaderWithTitleModelBuilder setTitle(CharSequence title);

    com.airbnb.epoxy.EpoxyModel<?> id(CharSequence id);

    /**
     * Forwards unchanged, so in CardHeaderWithTitleModel a null title still throws and the title
     * still counts as set.
     */
    default CardHeaderWithTitleModelBuilder title(CharSequence title) {
        return setTitle(title);
    }

    default CardHeaderWithTitleModelBuilder backGroundImage(com.elvavio.normerex.domain.model.Image backGroundImage) {
        return setBackGroundImage(backGroundImage);
    }
}
