/*
 * Kotlin property reference for StoryState.deleteState, exposed as the shared KProperty1 INSTANCE.
 * get casts its receiver to StoryState and returns the Async delete state.
 */
package app.story;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DeleteStateProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new app.story.DeleteStateProperty();

    public DeleteStateProperty() {
        super(com.elvavio.normerex.ui.story.StoryState.class, "deleteState", "getDeleteState()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(final Object obj) {
        return ((com.elvavio.normerex.ui.story.StoryState)obj).getDeleteState();
    }
}
