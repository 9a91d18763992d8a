package app.home;

/**
 * Return type of SellaRexParagraphModel.setIdText, so calls can be chained.
 */
public interface SellaRexParagraphModelBuilder {
}
