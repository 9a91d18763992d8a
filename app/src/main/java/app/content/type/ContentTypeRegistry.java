/*
 * Declares an empty final class that has no members beyond the implicit constructor.
 */
package app.content.type;

public final class ContentTypeRegistry {
}
