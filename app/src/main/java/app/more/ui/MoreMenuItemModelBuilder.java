package app.more.ui;

import android.view.View;

/**
 * Return type of the model's setters.
 */
public interface MoreMenuItemModelBuilder {
    MoreMenuItemModelBuilder id(CharSequence id);

    MoreMenuItemModelBuilder title(CharSequence title);

    MoreMenuItemModelBuilder clickListener(View.OnClickListener clickListener);
}
