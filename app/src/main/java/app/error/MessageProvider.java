/*
 * Supplies one string on demand; buildFailure puts it into every CmsServer failure.
 */
package app.error;

public interface MessageProvider {
    public String getMessage();
}
