package app.seminar.content;

/**
 * Строитель стандартного view-компонента {@link SeminarDescriptionView}
 */
public interface SeminarDescriptionModelBuilder {
}
