package app.ui.models;

/**
 * Chainable builder contract: set a model id and an integer title value.
 */
public interface TitledModelBuilder {

  TitledModelBuilder id(CharSequence id);

  TitledModelBuilder title(int value);
}
