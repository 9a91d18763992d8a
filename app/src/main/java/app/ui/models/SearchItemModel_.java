package app.ui.models;

import android.view.View;

/**
 * SearchItemModel with the setters of its selection and click listener.
 */
public class SearchItemModel_ extends SearchItemModel {

  public SearchItemModel_ selected(boolean selected) {
    onMutation();
    this.isSelectedItem = selected;
    return this;
  }

  public SearchItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
