/*
 * Empty interface that declares no methods or constants.
 */
package app.seminar.detail;

public interface SeminarDetailMarker {
}
