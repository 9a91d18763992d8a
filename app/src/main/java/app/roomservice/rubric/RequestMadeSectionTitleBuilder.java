/*
 * Empty interface returned by RequestMadeSectionTitleModel's title setters.
 */
package app.roomservice.rubric;

public interface RequestMadeSectionTitleBuilder {
}
