package app.ui.models;

/**
 * Return type of SimpleTitleModel's setters, so calls can be chained.
 */
public interface SimpleTitleModelBuilder {
    SimpleTitleModelBuilder setTitleRes(int title);

    SimpleTitleModelBuilder setIdText(CharSequence id);
}
