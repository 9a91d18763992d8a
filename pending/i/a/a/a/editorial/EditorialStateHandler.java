package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EditorialState;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.m;

public final class EditorialStateHandler extends j implements l {

    public final BaseEditorialViewModel owner;

    public EditorialStateHandler(BaseEditorialViewModel baseEditorialViewModel) {
        super(1);
        this.owner = baseEditorialViewModel;
    }

    @Override
    public Object invoke(Object state) {
        // Any state that is not an EditorialState throws ClassCastException here.
        EditorialState editorialState = (EditorialState) state;
        String logMessage = "withState: " + editorialState;
        // When the editorial is an m instance, neither hook runs. Otherwise onLoad always runs
        // before onRefresh, with the same state.
        if (!(editorialState.getEditorial() instanceof m)) {
            this.owner.onLoad(editorialState);
            this.owner.onRefresh(editorialState);
        }
        return s.a;
    }
}
