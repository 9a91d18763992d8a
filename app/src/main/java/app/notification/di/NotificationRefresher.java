/*
 * Contract for an object that refreshes notifications on demand.
 */
package app.notification.di;

public interface NotificationRefresher {
    void refresh();
}
