/*
 * Chains the text id and the login click listener for ResortAlreadyBookedModel, each call
 * returning the builder.
 */
package app.sylenor;

import android.view.View;

/**
 * Return type of ResortAlreadyBookedModel's chained setters.
 */
public interface ResortAlreadyBookedModelBuilder {
    ResortAlreadyBookedModelBuilder setIdText(CharSequence sequence);

    ResortAlreadyBookedModelBuilder loginClickListener(View.OnClickListener loginClickListener);
}
