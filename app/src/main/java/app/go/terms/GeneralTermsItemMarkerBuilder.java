/*
 * Return type of GeneralTermsItemModel's chaining setters withId and textContent.
 */
package app.go.terms;

public interface GeneralTermsItemMarkerBuilder {
}
