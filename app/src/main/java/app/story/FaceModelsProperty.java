/*
 * Exposes StoryState's faceModels getter as a Kotlin property reference, so code that expects a
 * KProperty1 can read the Async list of face model photos from a StoryState.
 */
package app.story;

import com.elvavio.normerex.ui.story.StoryState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to StoryState.faceModels, an Async, for APIs expecting a KProperty1.
 */
public final class FaceModelsProperty extends PropertyReference1Impl {
    public static final KProperty1<StoryState, com.airbnb.mvrx.Async<java.util.List<com.elvavio.normerex.domain.model.story.FaceModelPhoto>>> faceModelsProperty = new FaceModelsProperty();

    public FaceModelsProperty() {
        super(StoryState.class, "faceModels", "getFaceModels()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The cast throws ClassCastException for any object that is not a StoryState.
        return ((StoryState) obj).getFaceModels();
    }
}
