/*
 * Kotlin property reference to SeminarWelcomeState.photoSubmitted. get casts the receiver to that
 * state and returns getPhotoSubmitted(), which the superclass signature declares as an MvRx Async.
 */
package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class PhotoSubmittedProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new PhotoSubmittedProperty();

    public PhotoSubmittedProperty() {
        super(SeminarWelcomeState.class, "photoSubmitted", "getPhotoSubmitted()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarWelcomeState) obj).getPhotoSubmitted();
    }
}
