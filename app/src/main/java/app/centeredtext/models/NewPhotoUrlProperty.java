/*
 * Kotlin property reference to newPhotoUrl on FaceModelAgreementState, exposed as one shared
 * INSTANCE so state observers can select that field.
 */
package app.centeredtext.models;

import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class NewPhotoUrlProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new NewPhotoUrlProperty();

    public NewPhotoUrlProperty() {
        super(FaceModelAgreementState.class, "newPhotoUrl", "getNewPhotoUrl()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Casts without checking, so passing any other state type throws ClassCastException.
        return ((FaceModelAgreementState) obj).getNewPhotoUrl();
    }
}
