package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EditorialState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.Loading;

public final class EditorialStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BaseEditorialViewModel owner;

    public EditorialStateHandler(BaseEditorialViewModel baseEditorialViewModel) {
        super(1);
        this.owner = baseEditorialViewModel;
    }

    @Override
    public Unit invoke(Object state) {
        // Any state that is not an EditorialState throws ClassCastException here.
        EditorialState editorialState = (EditorialState) state;
        String logMessage = "withState: " + editorialState;
        // When the editorial is an Loading instance, neither hook runs. Otherwise onLoad always runs
        // before onRefresh, with the same state.
        if (!(editorialState.getEditorial() instanceof Loading)) {
            this.owner.onLoad(editorialState);
            this.owner.onRefresh(editorialState);
        }
        return Unit.INSTANCE;
    }
}
