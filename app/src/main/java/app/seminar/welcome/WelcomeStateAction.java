/*
 * One-argument function that ignores its argument and takes the SeminarWelcomeModel from the
 * owning UploadImage. It passes a new FetchSessionAttendees built around that model to readState,
 * then returns Unit.
 */
package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel;

public final class WelcomeStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UploadImage owner;

    public WelcomeStateAction(UploadImage uploadImage) {
        super(1);
        this.owner = uploadImage;
    }

    @Override
    public Object invoke(Object obj) {
        SeminarWelcomeModel model = this.owner.getModel();
        SeminarWelcomeModel.Companion companion = SeminarWelcomeModel.Companion;
        model.readState(new FetchSessionAttendees(model));
        return kotlin.Unit.INSTANCE;
    }
}
