/*
 * Kotlin one-argument callback that forwards a new integer count for one live request type to the
 * owning fragment's view model, keyed by the type's taxonomy id and carrying its name. It is the
 * counterpart of the check-box handler, which sends only 0 or 1 through this same
 * onCountItemChanged call, so both controls update one shared count per taxonomy id.
 */
package app.liverequest.intervention;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType;
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterventionCountChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LiveRequestType $type;
    public final com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment this$0;

    public InterventionCountChangeHandler(LiveRequestType liveRequestType, com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment owner, EpoxyController epoxyController) {
        super(1);
        this.$type = liveRequestType;
        this.this$0 = owner;
    }

    @Override
    public Unit invoke(Object obj) {
        // Erased entry point. Casting to Integer throws ClassCastException for other types, and a
        // null value fails on intValue below.
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        LiveRequestInterventionSelectViewModel viewModel = this.this$0.getViewModel();
        String taxonomyId = this.$type.getTaxonomyId();
        // The count is passed as given, with no range check here; a stepper value of 3 reaches the
        // view model as 3.
        viewModel.onCountItemChanged(taxonomyId, num.intValue(), this.$type.getName());
    }
}
