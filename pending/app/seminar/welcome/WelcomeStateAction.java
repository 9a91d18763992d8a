package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel;

public final class WelcomeStateAction extends g1.y.c.j implements g1.y.b.l {
    public final UploadImage owner;

    public WelcomeStateAction(UploadImage uploadImage) {
        super(1);
        this.owner = uploadImage;
    }

    @Override
    public Object invoke(Object obj) {
        SeminarWelcomeModel model = this.owner.model;
        SeminarWelcomeModel.Companion companion = SeminarWelcomeModel.Companion;
        // The invoke argument is ignored; a new FetchSessionAttendees for this same model goes to
        // withState.
        model.withState(new FetchSessionAttendees(model));
        return g1.s.a;
    }
}
