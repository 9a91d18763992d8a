/*
 * Chained setters for a notification list model, taking the id, the Notification shown and a click
 * listener, each returning the builder.
 */
package app.notifications.models;

import android.view.View;

import com.elvavio.normerex.domain.model.notification.Notification;

public interface NotificationItemModelBuilder {
  NotificationItemModelBuilder id(CharSequence key);

  NotificationItemModelBuilder item(Notification item);

  NotificationItemModelBuilder viewClickListener(View.OnClickListener viewClickListener);
}
