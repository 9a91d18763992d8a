/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.roomservice.rubric;

public interface RubricModelBuilder {
}
