/*
 * Applies an integer choice from the settings screen to one setting, chosen by kind. Kind 0
 * updates the reminder property, kind 1 suggestions, kind 2 photos and videos, and kind 3
 * invitations. Each branch reads the property tag from the stored SettingsState and passes it with
 * the new value to updateSetting on the view model of the owner's fragment. The extra field is
 * never read, and every valid kind returns Unit.
 */
package unnamed;

import com.elvavio.normerex.ui.settings.SettingsState;
import com.elvavio.normerex.ui.settings.SettingsViewModel;
import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class SettingsPropertyHandler extends Lambda implements Function1 {
    // Selects which of the merged lambdas runs.
    public final int kind;
    /**
     * This is cast to RubricScreenOwner inside invoke, so a value of a different type fails only
     * when a value arrives.
     */
    public final Object owner;
    public final Object extra;
    /**
     * The property tags are read from this stored SettingsState object on each call, not from any
     * later state.
     */
    public final Object state;

    public SettingsPropertyHandler(final int kind, final Object owner, final Object extra, final Object state) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw null;
                    }
                    // The argument arrives boxed as an Integer and is passed to updateSetting
                    // unchanged. For example, invoking the kind 3 handler with 2 calls
                    // updateSetting with the invitations tag and 2.
                    final Integer n = (Integer)obj;
                    final SettingsViewModel viewModel = ((RubricScreenOwner)this.owner).fragment.getViewModel();
                    final String invitationsPropertyTag$ui_playstoreRelease = ((SettingsState)this.state).getInvitationsPropertyTag$ui_playstoreRelease();
                    Intrinsics.d(n, "it");
                    viewModel.updateSetting(invitationsPropertyTag$ui_playstoreRelease, n);
                    return instance;
                }
                final Integer n2 = (Integer)obj;
                final SettingsViewModel viewModel2 = ((RubricScreenOwner)this.owner).fragment.getViewModel();
                final String photosVideosPropertyTag$ui_playstoreRelease = ((SettingsState)this.state).getPhotosVideosPropertyTag$ui_playstoreRelease();
                Intrinsics.d(n2, "it");
                viewModel2.updateSetting(photosVideosPropertyTag$ui_playstoreRelease, n2);
            }
            else {
                final Integer n3 = (Integer)obj;
                final SettingsViewModel viewModel3 = ((RubricScreenOwner)this.owner).fragment.getViewModel();
                final String suggestionsPropertyTag$ui_playstoreRelease = ((SettingsState)this.state).getSuggestionsPropertyTag$ui_playstoreRelease();
                Intrinsics.d(n3, "it");
                viewModel3.updateSetting(suggestionsPropertyTag$ui_playstoreRelease, n3);
            }
        }
        else {
            final Integer n4 = (Integer)obj;
            final SettingsViewModel viewModel4 = ((RubricScreenOwner)this.owner).fragment.getViewModel();
            final String reminderPropertyTag$ui_playstoreRelease = ((SettingsState)this.state).getReminderPropertyTag$ui_playstoreRelease();
            Intrinsics.d(n4, "it");
            viewModel4.updateSetting(reminderPropertyTag$ui_playstoreRelease, n4);
        }
        return instance;
    }
}
