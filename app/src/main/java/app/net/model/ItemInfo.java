/*
 * Read-only contract exposing an item's label, summary, code, format, icon, client id and
 * authorization as strings.
 */
package app.net.model;

public interface ItemInfo {
    String getLabel();

    String getSummary();

    String getCode();

    String getFormat();

    String getIcon();

    String getClientId();

    String getAuthorization();
}
