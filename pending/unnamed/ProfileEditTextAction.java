/*
 * A single-argument text-change callback for the profile edit form. The incoming object is taken
 * as the new text and wrapped in a state updater for one field chosen by id. That updater goes to
 * setState on the view model of the ProfileEditFragment held in first. id 0 updates the email, 1
 * the new password and 2 the confirmed password, and the call returns Unit.INSTANCE.
 */
package unnamed;

import app.profileedit.ConfirmedPasswordUpdater;
import app.profileedit.EmailUpdater;
import app.profileedit.NewPasswordUpdater;
import com.elvavio.normerex.ui.profileedit.ProfileEditFragment;
import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Objects;

public final class ProfileEditTextAction extends Lambda implements Function1 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;

    public ProfileEditTextAction(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str;
        i.b.a.a viewModel;
        switch (this.id) {
            case 0:
                // The argument is cast to String before the view model is fetched, so a non-String
                // value throws a ClassCastException and leaves the state untouched.
                String str2 = (String) obj;
                i.b.a.a viewModel2 = ((ProfileEditFragment) this.first).getViewModel();
                Intrinsics.d(str2, "text");
                // A null view model fails here with a NullPointerException, before any updater is
                // created.
                Objects.requireNonNull(viewModel2);
                Intrinsics.e(str2, "value");
                // The received text is wrapped as it arrives, so the updater carries exactly the
                // string passed to invoke.
                viewModel2.setState(new EmailUpdater(str2));
                break;
            case 1:
                // Ids 1 and 2 share these two locals and differ only in the updater type,
                // NewPasswordUpdater or ConfirmedPasswordUpdater.
                str = (String) obj;
                viewModel = ((ProfileEditFragment) this.first).getViewModel();
                Intrinsics.d(str, "text");
                Objects.requireNonNull(viewModel);
                Intrinsics.e(str, "value");
                viewModel.setState(new NewPasswordUpdater(str));
                break;
            case 2:
                str = (String) obj;
                viewModel = ((ProfileEditFragment) this.first).getViewModel();
                Intrinsics.d(str, "text");
                Objects.requireNonNull(viewModel);
                Intrinsics.e(str, "value");
                viewModel.setState(new ConfirmedPasswordUpdater(str));
                break;
            default:
                // Other ids throw a NullPointerException, and no field is updated.
                throw null;
        }
        return unit;
    }
}
