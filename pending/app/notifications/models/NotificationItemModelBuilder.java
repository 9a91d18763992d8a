package app.notifications.models;

/**
 * Return type of the NotificationItemModel setters, so that calls can be chained.
 */
public interface NotificationItemModelBuilder {
}
