/*
 * Declares the chained setters that SeminarWelcomeViewModel implements, each returning the builder
 * so calls can be strung together. That model records each value and pushes it to a
 * SeminarWelcomeView when bound.
 */
package app.seminar.welcome;

import android.text.TextWatcher;
import android.view.View;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeView;
import com.elvavio.normerex.ui.seminar.welcome.ValidationState;

public interface SeminarWelcomeViewModelBuilder {
    SeminarWelcomeViewModelBuilder id(CharSequence id);

    SeminarWelcomeViewModelBuilder collectionMode(SeminarWelcomeView.CollectionMode collectionMode);

    SeminarWelcomeViewModelBuilder userPicture(String userPicture);

    /**
     * SeminarWelcomeViewModel throws IllegalArgumentException on null here; if this is never
     * called, a full bind shows NEUTRAL.
     */
    SeminarWelcomeViewModelBuilder seminarCodeValidationState(ValidationState validationState);

    /**
     * Listeners and watchers are compared only by nullity, so swapping one non-null callback for
     * another does not rebind it.
     */
    SeminarWelcomeViewModelBuilder avatarClickListener(View.OnClickListener avatarClickListener);

    SeminarWelcomeViewModelBuilder seminarCodeWatcher(TextWatcher seminarCodeWatcher);

    SeminarWelcomeViewModelBuilder fNameWatcher(TextWatcher fNameWatcher);

    SeminarWelcomeViewModelBuilder lNameWatcher(TextWatcher lNameWatcher);

    SeminarWelcomeViewModelBuilder continueClickListener(View.OnClickListener continueClickListener);

    SeminarWelcomeViewModelBuilder enterClickListener(View.OnClickListener enterClickListener);
}
