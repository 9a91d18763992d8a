/*
 * Chainable setter contract that SearchResultItemModel implements, covering its string id, a title
 * given as text or a resource id, and the click listener.
 */
package app.ui.models;

import android.view.View;

public interface SearchResultItemModelBuilder {
    SearchResultItemModelBuilder id(CharSequence id);

    SearchResultItemModelBuilder title(CharSequence title);

    SearchResultItemModelBuilder titleRes(int titleRes);

    SearchResultItemModelBuilder clickListener(View.OnClickListener clickListener);
}
