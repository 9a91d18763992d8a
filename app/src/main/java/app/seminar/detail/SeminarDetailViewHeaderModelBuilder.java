/*
 * Empty type the header model implements and its title setter returns.
 */
package app.seminar.detail;

public interface SeminarDetailViewHeaderModelBuilder {
}
