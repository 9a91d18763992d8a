package app.ui.models;

import android.view.View;

/**
 * Return type of the model's setters, so calls can be chained.
 */
public interface ButtonStartAlignedRowModelBuilder {
    ButtonStartAlignedRowModelBuilder id(Number... ids);

    ButtonStartAlignedRowModelBuilder title(int resId);

    ButtonStartAlignedRowModelBuilder clickListener(View.OnClickListener clickListener);
}
