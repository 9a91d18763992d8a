/*
 * Click listener that sends a gallery-opened tracking call with the slug and id through the
 * presenter's navigator.
 */
package app.cards.click;

import android.view.View;

import app.ui.base.BaseViewModel;

public final class ResortClickListener implements View.OnClickListener {
  public final Long id;
  public final BaseViewModel presenter;
  public final String slug;

  public ResortClickListener(boolean isSelected, Long id, BaseViewModel presenter, String slug) {
    this.id = id;
    this.presenter = presenter;
    this.slug = slug;
  }

  @Override
  public final void onClick(View it) {
    // A null id skips the call entirely.
    if (id != null) {
      presenter.getNavigator().trackGalleryOpened(slug, id);
    }
  }
}
