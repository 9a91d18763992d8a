package app.velrotro.activitycard;

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the created activity has loaded successfully.
 */
public final class CreatedActivityHandler extends Lambda implements Function1 {

    public final VelroTroActivityCardViewModelOwner viewModelOwner;

    public CreatedActivityHandler(VelroTroActivityCardViewModelOwner fragmentOwner) {
        super(1);
        this.viewModelOwner = fragmentOwner;
    }

    @Override
    public Object invoke(Object obj) {
        VelroTroActivityCard successValue = (VelroTroActivityCard) obj;
        Intrinsics.checkNotNullParameter(successValue, "successValue");
        VelroTroActivityCardViewModel.Companion companion = VelroTroActivityCardViewModel.Companion;
        // setState is queued before withState, so the fetch reads state that already holds the
        // update made from the loaded activity.
        this.viewModelOwner.viewModel.setState(new VelroTroActivityIdSetter(successValue));
        VelroTroActivityCardViewModel viewModel = this.viewModelOwner.viewModel;
        Objects.requireNonNull(viewModel);
        viewModel.withState(new FetchActivityCardAction(viewModel));
        return Unit.INSTANCE;
    }
}
