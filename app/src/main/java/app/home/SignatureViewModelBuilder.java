/*
 * Chaining setters for SignatureViewModel; each returns the builder, so id, signature and listener
 * calls can be joined in one expression.
 */
package app.home;

import android.view.View;

import com.elvavio.normerex.domain.model.Signature;

public interface SignatureViewModelBuilder {
    SignatureViewModelBuilder id(CharSequence id);

    SignatureViewModelBuilder signature(Signature signature);

    SignatureViewModelBuilder linkClickListener(View.OnClickListener linkClickListener);
}
