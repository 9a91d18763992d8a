/*
 * Kotlin one-argument callback that turns a check-box toggle for one live request type into a
 * count update on the owning fragment's view model. Checked becomes count 1 and unchecked becomes
 * count 0, sent with the type's taxonomy id and name.
 */
package app.liverequest.intervention;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterventionCheckChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Request type captured at construction; each toggle reports against this taxonomy id and
     * name.
     */
    public final LiveRequestType $type;
    public final com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment this$0;

    public InterventionCheckChangeHandler(LiveRequestType liveRequestType, com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment owner, EpoxyController epoxyController) {
        super(1);
        this.$type = liveRequestType;
        this.this$0 = owner;
    }

    @Override
    public Unit invoke(Object obj) {
        // Kotlin calls this erased entry point. The Boolean cast throws ClassCastException for any
        // other argument, and a null argument fails when unboxed below.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // Uses the same onCountItemChanged call as the count stepper handler, so for the view
        // model checked equals a count of 1.
        this.this$0.getViewModel().onCountItemChanged(this.$type.getTaxonomyId(), bool.booleanValue() ? 1 : 0, this.$type.getName());
    }
}
