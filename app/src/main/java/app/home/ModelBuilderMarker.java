/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package app.home;

public interface ModelBuilderMarker {
}
