package app.talmenix;

import android.view.View;

import com.elvavio.normerex.domain.model.Image;

/**
 * A super interface for the model that allows setters to be chained to avoid warnings when assigning the model to a variable or returning it.
 *
 * @see TripItemModel
 */
public interface TripItemModelBuilder {
  TripItemModelBuilder withId(long id);

  TripItemModelBuilder name(CharSequence name);

  TripItemModelBuilder country(CharSequence country);

  TripItemModelBuilder date(CharSequence date);

  TripItemModelBuilder buttonMode(TripItemView.TripButtonMode buttonMode);

  TripItemModelBuilder image(Image image);

  TripItemModelBuilder rating(int rating);

  TripItemModelBuilder showShareButton(boolean showShareButton);

  TripItemModelBuilder resortEnabled(boolean resortEnabled);

  TripItemModelBuilder shareClickListener(View.OnClickListener shareClickListener);

  TripItemModelBuilder viewClickListener(View.OnClickListener viewClickListener);

  TripItemModelBuilder startClickListener(View.OnClickListener startClickListener);

  TripItemModelBuilder discoverClickListener(View.OnClickListener discoverClickListener);
}
