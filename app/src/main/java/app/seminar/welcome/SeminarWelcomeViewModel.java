/*
 * Epoxy model for a single SeminarWelcomeView built in code. Chainable setters record a collection
 * mode, a user picture, a seminar code validation state, click listeners and text watchers. bind
 * pushes every value onto the view, while the two-argument bind compares against the previously
 * bound model and pushes only what differs. equals and hashCode compare value fields by equality
 * but callbacks only by nullness, and the bind hooks rely on them to detect a model changed after
 * it was added. Bit 2 of assignedFlags tracks whether a validation state was set; without one,
 * bind shows NEUTRAL.
 */
package app.seminar.welcome;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeView;
import com.elvavio.normerex.ui.seminar.welcome.ValidationState;

import java.util.BitSet;
import java.util.Objects;

public class SeminarWelcomeViewModel extends EpoxyModel implements GeneratedModel, SeminarWelcomeViewModelBuilder {
    /**
     * Value fields such as this one are compared with equals in equals, hashCode and the diffing
     * bind, so a new value causes a rebind.
     */
    public SeminarWelcomeView.CollectionMode collectionMode_CollectionMode = null;
    public String userPicture_String = null;
    /**
     * Has no default and is read by the binds only while bit 2 of assignedFlags is set; otherwise
     * the view gets NEUTRAL.
     */
    public ValidationState seminarCodeValidationState_ValidationState;
    /**
     * Listener and watcher fields count only by whether they are null in equals, hashCode and the
     * diffing bind.
     */
    public View.OnClickListener avatarClickListener_OnClickListener = null;
    public TextWatcher seminarCodeWatcher_TextWatcher = null;
    public TextWatcher fNameWatcher_TextWatcher = null;
    public TextWatcher lNameWatcher_TextWatcher = null;
    public View.OnClickListener continueClickListener_OnClickListener = null;
    public View.OnClickListener enterClickListener_OnClickListener = null;
    // Bit 2 marks that the seminar code validation state was set
    public final BitSet assignedFlags = new BitSet(9);

    /**
     * After the base registration, addWithDebugValidation runs Epoxy's checks that this model is
     * valid to add to the controller.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Full bind for a fresh view: every property is pushed, including null listeners and watchers,
     * so nothing left from earlier use of the view survives.
     */
    public void bind(SeminarWelcomeView seminarWelcomeView) {
        super.bind(seminarWelcomeView);
        seminarWelcomeView.setAvatarClickListener(this.avatarClickListener_OnClickListener);
        seminarWelcomeView.setEnterClickListener(this.enterClickListener_OnClickListener);
        seminarWelcomeView.setContinueClickListener(this.continueClickListener_OnClickListener);
        seminarWelcomeView.setCollectionMode(this.collectionMode_CollectionMode);
        seminarWelcomeView.setSeminarCodeWatcher(this.seminarCodeWatcher_TextWatcher);
        if (this.assignedFlags.get(2)) {
            seminarWelcomeView.setSeminarCodeValidationState(this.seminarCodeValidationState_ValidationState);
        } else {
            // When seminarCodeValidationState was never called (or after reset), NEUTRAL is shown
            // rather than the field's possibly null value.
            seminarWelcomeView.setSeminarCodeValidationState(ValidationState.NEUTRAL);
        }
        seminarWelcomeView.setFNameWatcher(this.fNameWatcher_TextWatcher);
        seminarWelcomeView.setLNameWatcher(this.lNameWatcher_TextWatcher);
        seminarWelcomeView.setUserPicture(this.userPicture_String);
    }

    @Override
    public void bind(Object obj) {
        bind((SeminarWelcomeView) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        SeminarWelcomeView seminarWelcomeView = (SeminarWelcomeView) obj;
        if (!(epoxyModel instanceof SeminarWelcomeViewModel)) {
            bind(seminarWelcomeView);
            return;
        }
        SeminarWelcomeViewModel seminarWelcomeViewModel = (SeminarWelcomeViewModel) epoxyModel;
        super.bind((Object) seminarWelcomeView);
        // Callbacks are compared by nullness only, matching equals and hashCode, so setters run
        // only when one side is null and the other is not.
        View.OnClickListener onClickListener = this.avatarClickListener_OnClickListener;
        if ((onClickListener == null) != (seminarWelcomeViewModel.avatarClickListener_OnClickListener == null)) {
            seminarWelcomeView.setAvatarClickListener(onClickListener);
        }
        View.OnClickListener onClickListener2 = this.enterClickListener_OnClickListener;
        if ((onClickListener2 == null) != (seminarWelcomeViewModel.enterClickListener_OnClickListener == null)) {
            seminarWelcomeView.setEnterClickListener(onClickListener2);
        }
        View.OnClickListener onClickListener3 = this.continueClickListener_OnClickListener;
        if ((onClickListener3 == null) != (seminarWelcomeViewModel.continueClickListener_OnClickListener == null)) {
            seminarWelcomeView.setContinueClickListener(onClickListener3);
        }
        SeminarWelcomeView.CollectionMode collectionMode = this.collectionMode_CollectionMode;
        if (collectionMode == null ? seminarWelcomeViewModel.collectionMode_CollectionMode != null : !collectionMode.equals(seminarWelcomeViewModel.collectionMode_CollectionMode)) {
            seminarWelcomeView.setCollectionMode(this.collectionMode_CollectionMode);
        }
        TextWatcher textWatcher = this.seminarCodeWatcher_TextWatcher;
        if ((textWatcher == null) != (seminarWelcomeViewModel.seminarCodeWatcher_TextWatcher == null)) {
            seminarWelcomeView.setSeminarCodeWatcher(textWatcher);
        }
        // Four cases by bit 2. Both set: push only if the value differs. Only this model set: push
        // its value. Only the previous set: restore NEUTRAL. Neither set: the view already shows
        // NEUTRAL.
        if (this.assignedFlags.get(2)) {
            if (seminarWelcomeViewModel.assignedFlags.get(2)) {
                ValidationState validationState = this.seminarCodeValidationState_ValidationState;
                if (validationState == null ? seminarWelcomeViewModel.seminarCodeValidationState_ValidationState != null : !validationState.equals(seminarWelcomeViewModel.seminarCodeValidationState_ValidationState)) {
                    seminarWelcomeView.setSeminarCodeValidationState(this.seminarCodeValidationState_ValidationState);
                }
            } else {
                seminarWelcomeView.setSeminarCodeValidationState(this.seminarCodeValidationState_ValidationState);
            }
        } else if (seminarWelcomeViewModel.assignedFlags.get(2)) {
            seminarWelcomeView.setSeminarCodeValidationState(ValidationState.NEUTRAL);
        }
        TextWatcher textWatcher2 = this.fNameWatcher_TextWatcher;
        if ((textWatcher2 == null) != (seminarWelcomeViewModel.fNameWatcher_TextWatcher == null)) {
            seminarWelcomeView.setFNameWatcher(textWatcher2);
        }
        TextWatcher textWatcher3 = this.lNameWatcher_TextWatcher;
        if ((textWatcher3 == null) != (seminarWelcomeViewModel.lNameWatcher_TextWatcher == null)) {
            seminarWelcomeView.setLNameWatcher(textWatcher3);
        }
        String str = this.userPicture_String;
        String str2 = seminarWelcomeViewModel.userPicture_String;
        // Null-safe comparison: null against null pushes nothing, while null against a URL string
        // pushes null.
        if (str != null ? !str.equals(str2) : str2 != null) {
            seminarWelcomeView.setUserPicture(this.userPicture_String);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        SeminarWelcomeView seminarWelcomeView = new SeminarWelcomeView(viewGroup.getContext());
        seminarWelcomeView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return seminarWelcomeView;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Same as id(CharSequence), but typed as the builder interface so that chains through
     * SeminarWelcomeViewModelBuilder keep working.
     */
    public SeminarWelcomeViewModelBuilder withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * The following overrides forward to EpoxyModel and return this, so calls can be chained on
     * this model.
     */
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
    public EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public SeminarWelcomeViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (SeminarWelcomeView) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (SeminarWelcomeView) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.assignedFlags.clear();
        this.collectionMode_CollectionMode = null;
        this.userPicture_String = null;
        this.seminarCodeValidationState_ValidationState = null;
        this.avatarClickListener_OnClickListener = null;
        this.seminarCodeWatcher_TextWatcher = null;
        this.fNameWatcher_TextWatcher = null;
        this.lNameWatcher_TextWatcher = null;
        this.continueClickListener_OnClickListener = null;
        this.enterClickListener_OnClickListener = null;
        super.reset();
        return this;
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
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public void unbind(Object obj) {
        SeminarWelcomeView seminarWelcomeView = (SeminarWelcomeView) obj;
        super.unbind(seminarWelcomeView);
        seminarWelcomeView.setAvatarClickListener(null);
        seminarWelcomeView.setSeminarCodeWatcher(null);
        seminarWelcomeView.setFNameWatcher(null);
        seminarWelcomeView.setLNameWatcher(null);
        seminarWelcomeView.setContinueClickListener(null);
        seminarWelcomeView.setEnterClickListener(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeminarWelcomeViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SeminarWelcomeViewModel seminarWelcomeViewModel = (SeminarWelcomeViewModel) obj;
        Objects.requireNonNull(seminarWelcomeViewModel);
        SeminarWelcomeView.CollectionMode collectionMode = this.collectionMode_CollectionMode;
        if (collectionMode == null ? seminarWelcomeViewModel.collectionMode_CollectionMode != null : !collectionMode.equals(seminarWelcomeViewModel.collectionMode_CollectionMode)) {
            return false;
        }
        String str = this.userPicture_String;
        if (str == null ? seminarWelcomeViewModel.userPicture_String != null : !str.equals(seminarWelcomeViewModel.userPicture_String)) {
            return false;
        }
        ValidationState validationState = this.seminarCodeValidationState_ValidationState;
        if (validationState == null ? seminarWelcomeViewModel.seminarCodeValidationState_ValidationState != null : !validationState.equals(seminarWelcomeViewModel.seminarCodeValidationState_ValidationState)) {
            return false;
        }
        if ((this.avatarClickListener_OnClickListener == null) != (seminarWelcomeViewModel.avatarClickListener_OnClickListener == null)) {
            return false;
        }
        if ((this.seminarCodeWatcher_TextWatcher == null) != (seminarWelcomeViewModel.seminarCodeWatcher_TextWatcher == null)) {
            return false;
        }
        if ((this.fNameWatcher_TextWatcher == null) != (seminarWelcomeViewModel.fNameWatcher_TextWatcher == null)) {
            return false;
        }
        if ((this.lNameWatcher_TextWatcher == null) != (seminarWelcomeViewModel.lNameWatcher_TextWatcher == null)) {
            return false;
        }
        if ((this.continueClickListener_OnClickListener == null) != (seminarWelcomeViewModel.continueClickListener_OnClickListener == null)) {
            return false;
        }
        return (this.enterClickListener_OnClickListener == null) == (seminarWelcomeViewModel.enterClickListener_OnClickListener == null);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Each setter calls onMutation before assigning, so a change made after the model was added to
     * a controller is reported by Epoxy.
     */
    public SeminarWelcomeViewModelBuilder collectionMode(SeminarWelcomeView.CollectionMode collectionMode) {
        onMutation();
        this.collectionMode_CollectionMode = collectionMode;
        return this;
    }

    public SeminarWelcomeViewModelBuilder userPicture(String userPicture) {
        onMutation();
        this.userPicture_String = userPicture;
        return this;
    }

    public SeminarWelcomeViewModelBuilder avatarClickListener(View.OnClickListener avatarClickListener) {
        onMutation();
        this.avatarClickListener_OnClickListener = avatarClickListener;
        return this;
    }

    public SeminarWelcomeViewModelBuilder seminarCodeWatcher(TextWatcher seminarCodeWatcher) {
        onMutation();
        this.seminarCodeWatcher_TextWatcher = seminarCodeWatcher;
        return this;
    }

    public SeminarWelcomeViewModelBuilder fNameWatcher(TextWatcher fNameWatcher) {
        onMutation();
        this.fNameWatcher_TextWatcher = fNameWatcher;
        return this;
    }

    public SeminarWelcomeViewModelBuilder lNameWatcher(TextWatcher lNameWatcher) {
        onMutation();
        this.lNameWatcher_TextWatcher = lNameWatcher;
        return this;
    }

    public SeminarWelcomeViewModelBuilder continueClickListener(View.OnClickListener continueClickListener) {
        onMutation();
        this.continueClickListener_OnClickListener = continueClickListener;
        return this;
    }

    public SeminarWelcomeViewModelBuilder enterClickListener(View.OnClickListener enterClickListener) {
        onMutation();
        this.enterClickListener_OnClickListener = enterClickListener;
        return this;
    }

    /**
     * Unlike the other setters, null is rejected with IllegalArgumentException. Setting bit 2
     * makes both binds use this value instead of NEUTRAL.
     */
    public SeminarWelcomeViewModelBuilder seminarCodeValidationState(ValidationState validationState) {
        if (validationState != null) {
            this.assignedFlags.set(2);
            onMutation();
            this.seminarCodeValidationState_ValidationState = validationState;
            return this;
        }
        throw new IllegalArgumentException("seminarCodeValidationState cannot be null");
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        SeminarWelcomeView.CollectionMode collectionMode = this.collectionMode_CollectionMode;
        int i = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (collectionMode != null ? collectionMode.hashCode() : 0)) * 31;
        String str = this.userPicture_String;
        int i2 = (i + (str != null ? str.hashCode() : 0)) * 31;
        ValidationState validationState = this.seminarCodeValidationState_ValidationState;
        return ((((((i2 + (validationState != null ? validationState.hashCode() : 0)) * 31
                + (this.avatarClickListener_OnClickListener != null ? 1 : 0)) * 31
                + (this.seminarCodeWatcher_TextWatcher != null ? 1 : 0)) * 31
                + (this.fNameWatcher_TextWatcher != null ? 1 : 0)) * 31
                + (this.lNameWatcher_TextWatcher != null ? 1 : 0)) * 31
                + (this.continueClickListener_OnClickListener != null ? 1 : 0)) * 31
                + (this.enterClickListener_OnClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SeminarWelcomeViewModel_{collectionMode_CollectionMode=");
        builder.append(this.collectionMode_CollectionMode);
        builder.append(", userPicture_String=");
        builder.append(this.userPicture_String);
        builder.append(", seminarCodeValidationState_ValidationState=");
        builder.append(this.seminarCodeValidationState_ValidationState);
        builder.append(", avatarClickListener_OnClickListener=");
        builder.append(this.avatarClickListener_OnClickListener);
        builder.append(", seminarCodeWatcher_TextWatcher=");
        builder.append(this.seminarCodeWatcher_TextWatcher);
        builder.append(", fNameWatcher_TextWatcher=");
        builder.append(this.fNameWatcher_TextWatcher);
        builder.append(", lNameWatcher_TextWatcher=");
        builder.append(this.lNameWatcher_TextWatcher);
        builder.append(", continueClickListener_OnClickListener=");
        builder.append(this.continueClickListener_OnClickListener);
        builder.append(", enterClickListener_OnClickListener=");
        builder.append(this.enterClickListener_OnClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
