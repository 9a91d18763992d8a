/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.content.type;

public final class ContentTypeConstants {
}
