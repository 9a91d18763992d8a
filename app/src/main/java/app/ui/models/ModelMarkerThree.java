package app.ui.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Return type of TooltipCardModel's setters, so calls can be chained.
 */
public interface ModelMarkerThree {
    EpoxyModel<CardTooltipView> id(CharSequence id);

    ModelMarkerThree textContent(String textContent);

    ModelMarkerThree clickListener(View.OnClickListener clickListener);
}
