/*
 * Read-only contract for an item's title, description, URL, duration and creation and update
 * times.
 */
package app.net.model;

public interface ItemStats {
    long getCreatedAt();

    String getTitle();

    String getDescription();

    long getUpdatedAt();

    String getUrl();

    long getDuration();
}
