package app.ui.models;

/**
 * Return type of LoadingRowModel's chained setters.
 */
public interface LoadingRowModelBuilder {
  LoadingRowModelBuilder id(CharSequence key);
}
