package app.home;

/**
 * Return type of the SignatureViewModel setters, so calls can be chained.
 */
public interface SignatureViewModelBuilder {
}
