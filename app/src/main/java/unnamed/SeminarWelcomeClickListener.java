/*
 * Click handler for the seminar welcome screen, with one behaviour per variant: 0 starts seminar
 * registration and logs a login tap, 1 hides the keyboard, submits the entered name and logs an
 * enter tap tagged with the resort code, and 2 opens a system chooser for picking an image. The
 * fragment passed as binder supplies the view model, context, view cache and the host for the
 * chooser result; state is read only by variant 1 to find the resort code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;

import app.analytics.ResortEventDispatcher;
import app.analytics.meetings.MeetingEvent;
import app.analytics.meetings.MeetingEventAction;
import app.navigation2.ColorFiltersKt;
import app.seminar.welcome.RegisterSeminarAction;
import app.seminar.welcome.SubmitName;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeFragment;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class SeminarWelcomeClickListener implements View.OnClickListener {
        public final int variant;
        public final Object binder;
        public final Object state;
        public final Object extraArg;

        public SeminarWelcomeClickListener(int i, Object obj, Object obj2, Object obj3) {
            this.variant = i;
            this.binder = obj;
            this.state = obj2;
            this.extraArg = obj3;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (this.variant == 0) {
                SeminarWelcomeModel viewModel = ((SeminarWelcomeFragment) this.binder).getViewModel();
                Objects.requireNonNull(viewModel);
                // Registration runs through readState with an action bound to the same view model,
                // and the analytics event is sent afterwards with an empty label.
                viewModel.readState(new RegisterSeminarAction(viewModel));
                ((SeminarWelcomeFragment) this.binder).getViewModel().getEventLogger().handler.onEvent(new MeetingEvent(MeetingEventAction.TAP_CTA_LOGIN, ""));
            } else if (this.variant == 1) {
                String str = "";
                Context requireContext = ((SeminarWelcomeFragment) this.binder).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                SeminarWelcomeFragment fragment = ((SeminarWelcomeFragment) this.binder);
                // Cached view lookup, filled from the fragment's root view on first access
                if (fragment.viewCache == null) {
                    fragment.viewCache = new HashMap<>();
                }
                View inputView = null;
                View cachedView = (View) fragment.viewCache.get(R.id.seminarLNameInput);
                if (cachedView == null) {
                    View rootView = fragment.getView();
                    // With no root view nothing is cached and inputView stays null; a null result
                    // from findViewById is cached but still treated as a miss on the next click.
                    if (rootView != null) {
                        inputView = rootView.findViewById(R.id.seminarLNameInput);
                        fragment.viewCache.put(R.id.seminarLNameInput, inputView);
                    }
                } else {
                    inputView = cachedView;
                }
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) inputView;
                // Throws a NullPointerException when the input could not be found, before the
                // keyboard is hidden or the name submitted.
                Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView, "seminarLNameInput");
                ColorFiltersKt.hideKeyboard(requireContext, appCompatAutoCompleteTextView);
                SeminarWelcomeModel viewModel2 = ((SeminarWelcomeFragment) this.binder).getViewModel();
                Objects.requireNonNull(viewModel2);
                viewModel2.readState(new SubmitName(viewModel2));
                ResortEventDispatcher eventLogger2 = ((SeminarWelcomeFragment) this.binder).getViewModel().getEventLogger();
                // The resort code falls back to an empty string when there is no session or no
                // code, so the label becomes ABC_UNDEF for code ABC and just _UNDEF without one.
                SeminarSession seminarSession2 = (SeminarSession) ((SeminarWelcomeState) this.state).getSeminarSession().invoke();
                if (seminarSession2 != null) {
                    String resortCode = seminarSession2.getResortCode();
                    if (resortCode != null) {
                        str = resortCode;
                    }
                }
                Objects.requireNonNull(eventLogger2);
                Intrinsics.checkNotNullParameter(str, "resortCode");
                Intrinsics.checkNotNullParameter("UNDEF", "contentSlug");
                eventLogger2.handler.onEvent(new MeetingEvent(MeetingEventAction.TAP_CTA_ENTER, str + "_UNDEF"));
            } else if (this.variant != 2) {
                throw null;
            } else {
                Fragment fragment = ((SeminarWelcomeFragment) this.binder);
                Objects.requireNonNull(fragment);
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chooser result goes to the fragment's activity-result callback under request
                // code 321, which is how that result is told apart from others.
                fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 321);
            }
        }
    }
