package app.seminar.content;

/**
 * Строитель стандартного view-компонента {@link SeminarDateView}
 */
public interface SeminarDateModelBuilder {
}
