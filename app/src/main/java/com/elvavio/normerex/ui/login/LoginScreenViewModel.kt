/*
 * Runs the login calls that the login page triggers against UserDataSource and ties each resulting
 * subscription to the view model's lifetime. Email and quick login subscribe with consumers from
 * app.login that are given this view model, and error loggers that are given the submitted input.
 * confirmEmail passes the page's code to the data source's fetchToken. onLoginFailure logs a
 * failed resource and reopens the login screen, and keepUntilCleared lets the app.login consumers
 * register their own subscriptions.
 */
package com.elvavio.normerex.ui.login

import android.util.Log
import app.session.UserDataSource
import app.analytics.tracking.AnalyticsTracker
import app.network.client.Resource
import app.ui.base.BaseViewModel
import app.login.FakeLoginErrorLogger
import app.login.LoginViewModelEventConsumer
import app.login.LoginViewModelEventObserver
import app.login.QuickLoginErrorLogger
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.get

class LoginScreenViewModel(initialState: LoginScreenState,
                           val login: UserDataSource,
                           navigator: AnalyticsTracker
) : BaseViewModel<LoginScreenState>(initialState, navigator) {

    companion object : MvRxViewModelFactory<LoginScreenViewModel, LoginScreenState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LoginScreenState): LoginScreenViewModel {
            val userApi: UserDataSource = get()
            return LoginScreenViewModel(state, userApi, get())
        }
    }

    /**
     * The log tag and message both come from the error itself. The user is then sent back to the
     * login screen through navigator.
     */
    fun onLoginFailure(failure: Resource.Error<*>) {
        Log.e(failure.error.tag, failure.error.technicalMessage)
        navigator.openLoginScreen()
    }

    /**
     * Called with the email from the page's onLogin. It calls the data source's confirmEmail, and
     * the error logger keeps the email.
     */
    fun fetchToken(email: String) {
        login.confirmEmail(email).subscribe(LoginViewModelEventConsumer<Any>(this), FakeLoginErrorLogger<Any>(
                email)).disposeOnClear()
    }

    fun quickLogin(credentials: QuickLoginCredentials) {
        login.quickLogin(credentials).subscribe(LoginViewModelEventObserver<Any>(this), QuickLoginErrorLogger<Any>(credentials)).disposeOnClear()
    }

    fun confirmEmail(code: String) {
        // The returned Disposable is only held for clearing, and no result handler is attached
        // here.
        login.fetchToken(code).disposeOnClear()
    }

    /**
     * Keeps the disposable until the view model is cleared; the login event consumers of app.login
     * hand their token exchange here.
     */
    fun keepUntilCleared(disposable: Disposable): Disposable = disposable.disposeOnClear()


}
