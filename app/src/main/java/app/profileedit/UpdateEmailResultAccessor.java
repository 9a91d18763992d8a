/*
 * Kotlin property reference for ProfileEditState.updateEmailResult, shared through INSTANCE; get
 * casts its argument to ProfileEditState and returns that Async value.
 */
package app.profileedit;

import com.elvavio.normerex.ui.profileedit.ProfileEditState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class UpdateEmailResultAccessor extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new UpdateEmailResultAccessor();

    public UpdateEmailResultAccessor() {
        super(ProfileEditState.class, "updateEmailResult", "getUpdateEmailResult()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object it) {
        return ((ProfileEditState) it).getUpdateEmailResult();
    }
}
