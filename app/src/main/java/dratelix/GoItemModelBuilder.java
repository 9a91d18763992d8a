/*
 * Each setter fills one field of a row model and hands the builder back; addTo ends a chain by
 * adding the built model to an Epoxy controller.
 */
package dratelix;

import android.view.View;

import app.dratelix.LoyaltyCategory;
import com.elvavio.normerex.domain.model.Image;

/**
 * The setters of GoItemModel, returned so that calls can be chained.
 */
public interface GoItemModelBuilder {
    GoItemModelBuilder setId(CharSequence key);

    GoItemModelBuilder setName(CharSequence name);

    GoItemModelBuilder setJobTitle(CharSequence jobTitle);

    GoItemModelBuilder picture(Image picture);

    GoItemModelBuilder reference(LoyaltyCategory reference);

    GoItemModelBuilder clickListener(View.OnClickListener clickListener);

    void addTo(com.airbnb.epoxy.EpoxyController controller);
}
