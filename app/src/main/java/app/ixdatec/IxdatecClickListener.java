/*
 * Click handler for one item in the ixdatec list. On each click it sends a state action built from
 * the item's tracking id to the fragment's view model. It then reports a banner click through the
 * view model's navigator, using the resort id from the captured list state and the item's id.
 */
package app.ixdatec;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec;
import com.elvavio.normerex.ui.ixdatec.DresscodesFragment;
import com.elvavio.normerex.ui.ixdatec.IxdatecListState;
import com.elvavio.normerex.ui.ixdatec.IxdatecListViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class IxdatecClickListener implements View.OnClickListener {
    public final Ixdatec ixdatec;
    public final DresscodesFragment fragment;
    public final IxdatecListState state;

    public IxdatecClickListener(Ixdatec ixdatec, DresscodesFragment fragment, EpoxyController epoxyController, IxdatecListState ixdatecListState) {
        this.ixdatec = ixdatec;
        this.fragment = fragment;
        this.state = ixdatecListState;
    }

    public final void onClick(View view) {
        IxdatecListViewModel viewModel = this.fragment.getViewModel();
        String trackingId = this.ixdatec.getTrackingId();
        // A null view model or tracking id throws here, before anything is sent to readState or
        // tracked.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(trackingId, "ixdaTecTrackingId");
        viewModel.readState(new IxdatecListStateAction(viewModel, false, trackingId));
        this.fragment.getViewModel().getNavigator().trackBannerClicked(this.state.getResortId(), this.ixdatec.getId());
    }
}
