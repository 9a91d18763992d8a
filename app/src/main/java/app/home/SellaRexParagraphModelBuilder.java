package app.home;

import android.view.View;

/**
 * Return type of the SellaRexParagraphModel setters, so calls can be chained.
 */
public interface SellaRexParagraphModelBuilder {
    SellaRexParagraphModelBuilder id(CharSequence id);

    SellaRexParagraphModelBuilder buttonClickListener(View.OnClickListener buttonClickListener);
}
