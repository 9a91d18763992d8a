/*
 * Epoxy model for a SignatureView built in code, holding a required Signature and an optional link
 * click listener. Setters chain through SignatureViewModelBuilder and call onMutation; signature()
 * also sets bit 0 of setFlags, which addTo checks so that a model added without a signature fails
 * at once. bind pushes both values to the view, the two-argument bind sets only what differs from
 * the previously bound model, and unbind clears only the listener. Equality compares signatures
 * with equals but listeners only by presence.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.Signature;

import java.util.BitSet;
import java.util.Objects;

public class SignatureViewModel extends EpoxyModel implements GeneratedModel, SignatureViewModelBuilder {
    /**
     * Bit 0 records that signature() was called; reset clears it, so a reused model needs a
     * signature again.
     */
    public final BitSet setFlags = new BitSet(2);
    public View.OnClickListener linkClickListener = null;
    /**
     * No initial value; it stays null until signature() is called, and signature() rejects null.
     */
    public Signature signature;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after super.addTo and debug registration, so the IllegalStateException
        // comes after the model has been handed to the controller.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setSignature");
        }
    }

    @Override
    public void bind(Object obj) {
        SignatureView signatureView = (SignatureView) obj;
        super.bind(signatureView);
        signatureView.setLinkClickListener(linkClickListener);
        signatureView.setSignature(signature);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        SignatureView signatureView = (SignatureView) obj;
        // A previous model of another type gives no baseline, so both the listener and the
        // signature are bound in full.
        if (!(epoxyModel instanceof SignatureViewModel)) {
            super.bind(signatureView);
            signatureView.setLinkClickListener(linkClickListener);
            signatureView.setSignature(signature);
            return;
        }
        SignatureViewModel signatureViewModel = (SignatureViewModel) epoxyModel;
        super.bind(signatureView);
        View.OnClickListener onClickListener = linkClickListener;
        // As with equals, the listener is set again only when exactly one side has one; two
        // different non-null listeners set nothing.
        if ((onClickListener == null) != (signatureViewModel.linkClickListener == null)) {
            signatureView.setLinkClickListener(onClickListener);
        }
        // Example: old S1 and new S2 not equal sets S2; both null sets nothing; new null with old
        // non-null sets null on the view, which can only happen after reset.
        Signature signature2 = signature;
        if (signature2 != null) {
            if (!signature2.equals(signatureViewModel.signature)) {
                signatureView.setSignature(signature);
            }
        } else if (signatureViewModel.signature != null) {
            signatureView.setSignature(signature);
        }
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public SignatureViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel layout(int i2) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(Object obj, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i2, int i3, Object obj) {
        super.onVisibilityChanged(f, f2, i2, i3, (SignatureView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object obj) {
        super.onVisibilityStateChanged(i2, (SignatureView) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.setFlags.clear();
        this.signature = null;
        // All three pieces of state are cleared together, so the required-signature check starts
        // over.
        this.linkClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(Object obj) {
        SignatureView signatureView = (SignatureView) obj;
        super.unbind(signatureView);
        // Only the listener is cleared; the signature stays on the view until the next bind
        // replaces it.
        signatureView.setLinkClickListener((View.OnClickListener) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignatureViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SignatureViewModel other = (SignatureViewModel) obj;
        Objects.requireNonNull(other);
        Signature signature2 = signature;
        // The signature test is null-safe: two null signatures are equal, and otherwise
        // Signature.equals decides.
        return (signature2 == null ? other.signature == null : signature2.equals(other.signature)) && (linkClickListener == null) == (other.linkClickListener == null);
    }

    @Override
    public int getSpanSize(int i2, int i3, int i4) {
        // Returns the total span count, so the item spans the whole row.
        return i2;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SignatureView signatureView = new SignatureView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        signatureView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return signatureView;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        Signature signature2 = signature;
        // Mixes in the signature's hash and 1 when a listener is set, matching the fields that
        // equals compares.
        return (((((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (signature2 != null ? signature2.hashCode() : 0)) * 31) + (linkClickListener != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SignatureViewModel_{signature_Signature=");
        builder.append(this.signature);
        builder.append(", linkClickListener_OnClickListener=");
        builder.append(this.linkClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public SignatureViewModelBuilder setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SignatureViewModelBuilder linkClickListener(View.OnClickListener linkClickListener) {
        // onMutation runs before the write, so a change after the model was added is caught first.
        onMutation();
        this.linkClickListener = linkClickListener;
        return this;
    }

    public SignatureViewModelBuilder signature(Signature signature2) {
        // A null argument throws IllegalArgumentException and leaves the model untouched;
        // otherwise bit 0 is set and onMutation runs before the field is written.
        if (signature2 != null) {
            this.setFlags.set(0);
            onMutation();
            this.signature = signature2;
            return this;
        }
        throw new IllegalArgumentException("signature cannot be null");
    }
}
