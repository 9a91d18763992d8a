/*
 * Callback for a VelroTroActivityCard value that changes and then reads the card screen's view
 * model state. It first passes updateState a VelroTroActivityIdSetter built from the card, then
 * passes readState a FetchActivityCardAction bound to the same view model, and returns Unit.
 */
package app.velrotro.activitycard;

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CreatedActivityHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final VelroTroActivityCardViewModel viewModelOwner;

    public CreatedActivityHandler(VelroTroActivityCardViewModel fragmentOwner) {
        super(1);
        this.viewModelOwner = fragmentOwner;
    }

    @Override
    public Unit invoke(Object obj) {
        VelroTroActivityCard successValue = (VelroTroActivityCard) obj;
        // A null card throws here, before any state change is requested.
        Intrinsics.checkNotNullParameter(successValue, "successValue");
        VelroTroActivityCardViewModel.Companion companion = VelroTroActivityCardViewModel.Companion;
        this.viewModelOwner.updateState(new VelroTroActivityIdSetter(successValue));
        VelroTroActivityCardViewModel viewModel = this.viewModelOwner;
        Objects.requireNonNull(viewModel);
        // The read is issued after the update above, on the same view model whose state was just
        // changed.
        viewModel.readState(new FetchActivityCardAction(viewModel));
        return Unit.INSTANCE;
    }
}
