/*
 * One-argument Kotlin function that ignores the MvRx state passed to it and calls postInvalidate
 * on the view held by the given login initializer, then returns Unit.
 */
package app.login;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.login.LoginScreenViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginViewInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    public final LoginScreenViewModelInitializer holder;

    public LoginViewInvalidator(LoginScreenViewModelInitializer loginScreenViewModelInitializer) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.holder = loginScreenViewModelInitializer;
    }

    /**
     * holder.view must be an MvRxView, or the cast throws ClassCastException.
     */
    @Override
    public Unit invoke(MvRxState state) {
        ((MvRxView) this.holder.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
