/*
 * Declares an empty final class with no state and no behavior of its own.
 */
package app.content.type;

public final class ContentTypeSupport {
}
