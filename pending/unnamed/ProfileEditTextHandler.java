/*
 * Forwards text from the profile edit form to the fragment's view model as a state updater. Kind 0
 * wraps the text in a CurrentPasswordUpdater and kind 1 in a PhotoUpdater, and each passes it to
 * setState. The view model is fetched from the fragment on every call, and extra is never read.
 */
package unnamed;

import app.profileedit.CurrentPasswordUpdater;
import app.profileedit.PhotoUpdater;
import com.elvavio.normerex.ui.profileedit.ProfileEditFragment;
import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Objects;

public final class ProfileEditTextHandler extends Lambda implements Function1 {
    // Selects which of the merged lambdas runs.
    public final int kind;
    public final Object fragment;
    public final Object extra;

    public ProfileEditTextHandler(final int kind, final Object fragment, final Object extra) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final String s = (String)obj;
            final i.b.a.a viewModel = ((ProfileEditFragment)this.fragment).getViewModel();
            Intrinsics.d(s, "text");
            Objects.requireNonNull(viewModel);
            Intrinsics.e(s, "value");
            viewModel.setState(new PhotoUpdater(s));
            return instance;
        }
        // Kind 0 is handled after the kind check. Both kinds return Unit, and a kind other than 0
        // or 1 throws before any update is made.
        final String s2 = (String)obj;
        final i.b.a.a viewModel2 = ((ProfileEditFragment)this.fragment).getViewModel();
        Intrinsics.d(s2, "text");
        Objects.requireNonNull(viewModel2);
        Intrinsics.e(s2, "value");
        viewModel2.setState(new CurrentPasswordUpdater(s2));
        return instance;
    }
}
