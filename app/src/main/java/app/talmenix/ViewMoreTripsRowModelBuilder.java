package app.talmenix;

import android.view.View;

/**
 * A super interface for the model that allows setters to be chained to avoid warnings when assigning the model to a variable or returning it.
 *
 * @see ViewMoreTripsRowModel
 */
public interface ViewMoreTripsRowModelBuilder {
  ViewMoreTripsRowModelBuilder clickListener(View.OnClickListener clickListener);

  ViewMoreTripsRowModelBuilder withId(CharSequence key);
}
