/*
 * Forwards text typed into the seminar welcome inputs to the fragment's view model as a state
 * update. Each branch casts the argument to String, rejects null, fetches the view model from the
 * fragment and passes one update object to updateState. The code update carries only the string,
 * while the name updates also carry the view model. Every handled call returns Unit.INSTANCE.
 */
package unnamed;

import app.seminar.welcome.SetFirstName;
import app.seminar.welcome.SetLastName;
import app.seminar.welcome.UpdateCodeInput;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeFragment;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text-change callback for the seminar welcome screen. The variant picks the field: 0 is the
 * seminar code, 1 the first name and 2 the last name. Any other variant throws a
 * NullPointerException.
 */
public final class SeminarWelcomeInputHandler extends Lambda implements Function1 {
        public final int variant;
        public final Object binder;
        public final Object extraArg;
        public final Object otherArg;

        /**
         * super(1) gives the Kotlin Lambda base an arity of one, matching the single argument that
         * invoke accepts.
         */
        public SeminarWelcomeInputHandler(int variant, Object binder, Object extraArg, Object otherArg) {
            super(1);
            this.variant = variant;
            this.binder = binder;
            this.extraArg = extraArg;
            this.otherArg = otherArg;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object str) {
            int i = this.variant;
            if (i == 0) {
                String str2 = (String) str;
                // A null argument fails here, before the view model is fetched, so no update is
                // sent.
                Intrinsics.checkNotNullParameter(str2, "it");
                SeminarWelcomeModel viewModel = ((SeminarWelcomeFragment) this.binder).getViewModel();
                Objects.requireNonNull(viewModel);
                // This check tests the same string as the previous one, so it cannot fail once
                // that check has passed.
                Intrinsics.checkNotNullParameter(str2, "seminarCode");
                // The view model gets the string exactly as typed, with no trimming, so blank or
                // padded input reaches the state unchanged.
                viewModel.updateState(new UpdateCodeInput(str2));
            } else if (i == 1) {
                String str2 = (String) str;
                Intrinsics.checkNotNullParameter(str2, "it");
                SeminarWelcomeModel viewModel = ((SeminarWelcomeFragment) this.binder).getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str2, "fName");
                // Unlike UpdateCodeInput, SetFirstName also gets the view model along with the
                // typed name.
                viewModel.updateState(new SetFirstName(viewModel, str2));
            } else if (i == 2) {
                String str2 = (String) str;
                Intrinsics.checkNotNullParameter(str2, "it");
                SeminarWelcomeModel viewModel = ((SeminarWelcomeFragment) this.binder).getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str2, "lName");
                // The last name is forwarded the same way as the first name, as typed and without
                // changes.
                viewModel.updateState(new SetLastName(viewModel, str2));
            } else {
                throw null;
            }
            return Unit.INSTANCE;
        }
    }
