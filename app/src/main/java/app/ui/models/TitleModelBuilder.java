package app.ui.models;

/**
 * Return type of the model's setters, so calls can be chained.
 */
public interface TitleModelBuilder {
    TitleModelBuilder id(CharSequence id);

    TitleModelBuilder title(int resId);

    TitleModelBuilder title(CharSequence title);
    void addTo(com.airbnb.epoxy.EpoxyController controller);
}
