/*
 * Function that logs a category-filter analytics event. Its invoke takes the current DrateLixState
 * and reads the state's id as the resort code. It pairs that with the slug captured at
 * construction as the content slug and hands a ResortContentEvent with action
 * RESORT_GO_CATEGORY_FILTER to the handler of the view model's dispatcher. It returns Unit.
 */
package dratelix;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;
import com.elvavio.normerex.ui.dratelix.DrateLixState;
import com.elvavio.normerex.ui.dratelix.DrateLixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DrateLixTrackFilterAction extends Lambda implements Function1 {
    public final String $slug;
    public final DrateLixViewModel viewModel;

    public DrateLixTrackFilterAction(DrateLixViewModel drateLixViewModel, String str) {
        super(1);
        this.viewModel = drateLixViewModel;
        this.$slug = str;
    }

    public Object invoke(Object obj) {
        DrateLixState drateLixState = (DrateLixState) obj;
        // A null state, dispatcher, id or slug makes one of these checks throw before any event is
        // sent.
        Intrinsics.checkNotNullParameter(drateLixState, "state");
        ResortEventDispatcher resortEventDispatcher = this.viewModel.getFirebaseLogger();
        String id = drateLixState.getId();
        String str = this.$slug;
        Objects.requireNonNull(resortEventDispatcher);
        Intrinsics.checkNotNullParameter(id, "resortCode");
        Intrinsics.checkNotNullParameter(str, "contentSlug");
        resortEventDispatcher.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_GO_CATEGORY_FILTER, id, str));
        return Unit.INSTANCE;
    }
}
