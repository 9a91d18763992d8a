/*
 * Handles a tap on the current resort's ixdatec entry in two steps. First it queues an
 * IxdatecListStateAction on the fragment's view model, which logs an open event for today using
 * the entry's tracking field. Then it asks the navigator to record the banner click. The
 * constructor captures the entry, the fragment and a list state, and onClick looks up the view
 * model through the fragment on each tap.
 */
package app.ixdatec;

import android.view.View;
import android.view.View.OnClickListener;

import com.elvavio.normerex.domain.model.content.ixdatec.CurrentIxdatec;
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;
import com.elvavio.normerex.ui.ixdatec.DresscodesFragment;
import com.elvavio.normerex.ui.ixdatec.IxdatecListState;
import com.elvavio.normerex.ui.ixdatec.IxdatecListViewModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the current resort's ixdatec entry.
 */
public final class IxdatecItemClickListener implements OnClickListener {
    public final CurrentIxdatec $currentResortIxdatec;
    public final IxdatecListState $state;
    public final DresscodesFragment parentFragment;

    /**
     * Sends the open event with today set to true, then navigates. Navigation uses the resort id
     * from the captured state and the ixdatec's own id.
     */
    @Override
    public final void onClick(View view) {
        IxdatecListViewModel viewModel = parentFragment.getViewModel();
        String trackingField = $currentResortIxdatec.getTrackingField();
        // A missing view model or a null tracking field throws here, before any event is queued or
        // any navigation runs.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(trackingField, "ixdaTecTrackingId");
        // The event's resort id comes from the state handed to the action, while the navigation
        // call below uses the resort id from the $state captured at construction.
        viewModel.readState(new IxdatecListStateAction(viewModel, true, trackingField));
        parentFragment.getViewModel().getNavigator().trackBannerClicked($state.getResortId(), $currentResortIxdatec.getId());
    }

    public IxdatecItemClickListener(Dresscodes dresscodes, CurrentIxdatec currentResortIxdatec, DresscodesFragment ixdatecListFragment, EpoxyController epoxyController, IxdatecListState ixdatecListState) {
        this.$currentResortIxdatec = currentResortIxdatec;
        this.parentFragment = ixdatecListFragment;
        this.$state = ixdatecListState;
    }
}
