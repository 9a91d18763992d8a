/*
 * Declares the chained setters that ResortItemModel implements, each returning the builder so
 * calls can be chained before the model is added to a controller.
 */
package app.lantera;

import android.view.View;

import com.elvavio.normerex.domain.model.Image;

/**
 * Return type of ResortItemModel's chained setters.
 */
public interface ResortItemModelBuilder {
  ResortItemModelBuilder idString(CharSequence id);

  /**
   * addTo requires both name and country, and these two setters throw on null.
   */
  ResortItemModelBuilder name(CharSequence name);

  ResortItemModelBuilder country(CharSequence country);

  ResortItemModelBuilder rating(int rating);

  ResortItemModelBuilder image(Image image);

  ResortItemModelBuilder resortEnabled(boolean resortEnabled);

  ResortItemModelBuilder clickListener(View.OnClickListener clickListener);

  ResortItemModelBuilder discoverClickListener(View.OnClickListener discoverClickListener);
}
