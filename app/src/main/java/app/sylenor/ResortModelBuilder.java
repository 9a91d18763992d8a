/*
 * Declares chained setters for an id, a link list item title, its image and a click listener, each
 * returning the builder for the next call.
 */
package app.sylenor;

import android.view.View;

import com.elvavio.normerex.domain.model.Image;

/**
 * Return type of SyleNorParagraphLinkListModel's chained setters.
 */
public interface ResortModelBuilder {
    ResortModelBuilder setId(CharSequence str);

    ResortModelBuilder setLinkListItemTitle(CharSequence linkListItemTitle);

    ResortModelBuilder linkListItemImage(Image linkListItemImage);

    ResortModelBuilder clickListener(View.OnClickListener clickListener);
}
