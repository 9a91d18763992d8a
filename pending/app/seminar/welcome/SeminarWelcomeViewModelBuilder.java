package app.seminar.welcome;

/**
 * Empty type; withId and seminarCodeValidationState return the model as this.
 */
public interface SeminarWelcomeViewModelBuilder {
}
