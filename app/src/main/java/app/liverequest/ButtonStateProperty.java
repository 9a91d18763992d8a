/*
 * Kotlin property reference to LiveRequestState.buttonState, shared as a single INSTANCE; get
 * casts its receiver to LiveRequestState and returns getButtonState(), so any other receiver type
 * throws ClassCastException.
 */
package app.liverequest;

import com.elvavio.normerex.ui.liverequest.LiveRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ButtonStateProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new ButtonStateProperty();

    public ButtonStateProperty() {
        super(LiveRequestState.class, "buttonState", "getButtonState()Lcom/elvavio/normerex/ui/liverequest/ButtonState;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((LiveRequestState)receiver).getButtonState();
    }
}
