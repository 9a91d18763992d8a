package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class PhotoSubmittedProperty extends g1.y.c.r {
    public static final g1.a.m INSTANCE = new PhotoSubmittedProperty();

    public PhotoSubmittedProperty() {
        // The name and getter signature given here must match
        // SeminarWelcomeState.getPhotoSubmitted, which get reads.
        super(SeminarWelcomeState.class, "photoSubmitted", "getPhotoSubmitted()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarWelcomeState) obj).getPhotoSubmitted();
    }
}
