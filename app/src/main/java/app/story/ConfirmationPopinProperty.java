/*
 * Kotlin property reference for StoryState.confirmationPopinToShow. get casts the receiver to
 * StoryState and returns the boolean getter's value boxed as an Object, and INSTANCE serves as the
 * shared KProperty1.
 */
package app.story;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ConfirmationPopinProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new app.story.ConfirmationPopinProperty();

    public ConfirmationPopinProperty() {
        super(com.elvavio.normerex.ui.story.StoryState.class, "confirmationPopinToShow", "getConfirmationPopinToShow()Z", 0);
    }

    @Override
    public Object get(final Object obj) {
        return ((com.elvavio.normerex.ui.story.StoryState)obj).getConfirmationPopinToShow();
    }
}
