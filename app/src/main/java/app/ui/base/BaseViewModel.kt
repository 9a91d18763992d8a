/*
 * Gives screen view models a shared MvRx base: executeDomainState turns an Observable of Resource
 * values into Async states and folds each one into the screen state through the caller's reducer.
 * Errors reach the UI by two paths, as a Fail in state and, unless suppressed, on the errors
 * stream. displayError pushes errors onto that same stream. Koin is reached through the global
 * context, and the event dispatcher is resolved lazily on first use. Navigation goes through
 * openTemplate with the injected navigator.
 */
package app.ui.base

import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.network.client.Failure
import app.network.client.Resource
import app.util.openTemplate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.KoinComponent

abstract class BaseViewModel<S : MvRxState>(
    initialState: S,
    val navigator: AnalyticsTracker
) :
    BaseMvRxViewModel<S>(initialState, false), KoinComponent {

    /**
     * Resolved once, on first access, from the Koin root scope, so Koin must be started before a
     * screen name is set.
     */
    val eventLogger: ResortEventDispatcher by lazy {
        getKoin().rootScope.get(ResortEventDispatcher::class, null, null)
    }

    fun <T> Observable<out Resource<out T>>.executeDomainState(
        disableLoading: Boolean = false,
        reportErrors: Boolean = true,
        stateReducer: S.(Async<T>) -> S
    ): Disposable {
        // Loading is set synchronously, before subscribing; with disableLoading the previous value
        // stays in state until the first result arrives.
        if (!disableLoading) {
            setState { stateReducer(Loading()) }
        }
        // For example, Resource.Success(5) becomes Success(5). An error from the stream itself
        // goes through onErrorReturn to a Fail, so the subscriber never gets onError.
        return map { resourceValue ->
            when (resourceValue) {
                is Resource.Success -> Success(resourceValue.data)
                is Resource.Error -> {
                    // With reportErrors false, the error is kept only in state as a Fail and is
                    // not shown through the errors stream.
                    if (reportErrors) _errors.onNext(resourceValue)
                    Fail(IllegalStateException(resourceValue.error.technicalMessage))
                }
            }
        }.onErrorReturn { Fail(it) }
            .subscribe { setState { stateReducer(this, it) } }
            .disposeOnClear()
    }

    init {
        logStateChanges()
    }

    /**
     * A PublishSubject does not replay, so observers only see errors sent after they subscribe.
     */
    private val _errors = PublishSubject.create<Resource.Error<*>>()
    val errors: Observable<Resource.Error<*>> =
        _errors

    /**
     * MvRx keeps setState and withState protected: the screens and their listeners change and
     * read the state through these two, which keep the same ordering.
     */
    fun updateState(reducer: S.() -> S) = setState(reducer)

    fun readState(block: (S) -> Unit) = withState(block)

    /** MvRx's execute, open to the loaders outside the view model. */
    fun <T> Observable<T>.executeAsync(stateReducer: S.(Async<T>) -> S): Disposable = execute(stateReducer)

    fun setScreenName(name: String) {
        eventLogger.handler.onScreen(name)
    }

    fun displayError(error: Resource.Error<*>) {
        _errors.onNext(error)
    }

    fun displayError(error: Failure) {
        // Wrapping a bare Failure keeps a single element type on the errors stream.
        _errors.onNext(Resource.Error<Any>(error))
    }

    /**
     * Returns the Koin instance used by this component.
     */
    override fun getKoin(): Koin {
        return org.koin.core.context.GlobalContext.get().koin
    }

    fun navigateToTemplate(resortId: String, templateType: ContentType, contentId: String) {
        openTemplate(navigator, resortId, templateType, contentId)
    }

}
