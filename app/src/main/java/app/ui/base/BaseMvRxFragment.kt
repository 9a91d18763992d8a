/*
 * Base fragment that shows a long snackbar for errors from the view model's errors stream while it
 * is started, and lets the host activity switch a blocking loader. The subscription is made in
 * onStart, kept in subscriptions and cleared in onStop, so each start owns exactly one live error
 * subscription.
 */
package app.ui.base

import android.os.Bundle
import androidx.annotation.StringRes
import app.di.toErrorMessageRes
import app.navigation.BooleanCallback
import app.network.client.Failure
import app.state.rx.SubscriptionsProvider
import com.airbnb.mvrx.MvRxState
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

abstract class BaseMvRxFragment(
) : com.airbnb.mvrx.BaseMvRxFragment(),
    SubscriptionsProvider {
    
    /**
     * Cleared rather than disposed on stop, so the same container can take the new subscription
     * made on the next start.
     */
    override val subscriptions = CompositeDisposable()
    
    abstract val viewModel: BaseViewModel<out MvRxState>
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = "onCreate(): $this"
    }
    
    override fun onStart() {
        viewModel.errors
            .subscribe {
                // Only the listed Failure kinds produce a message; any other kind reaches the else
                // branch and is dropped silently.
                when (it.error) {
                    is Failure.Server,
                    is Failure.Unknown,
                    is Failure.UserSession,
                    is Failure.Connection,
                    is Failure.Internal,
                    is Failure.CmsServer,
                    is Failure.CmsDataError,
                    is Failure.OutdatedCachedData -> displaySnackbar(it.toErrorMessageRes())
                    else -> {}
                }
            }
            .also {
                subscriptions.add(it)
            }
        super.onStart()
        val message = "onStart(): $this"
    }
    
    override fun onResume() {
        super.onResume()
        val message = "onResume(): $this"
    }
    
    override fun onPause() {
        val message = "onPause(): $this"
        super.onPause()
    }
    
    override fun onStop() {
        // Passes false to the activity's loader callback on every stop.
        showBlockingLoader(false)
        subscriptions.clear()
        val message = "onStop(): $this"
        super.onStop()
    }
    
    override fun onDestroy() {
        val message = "onDestroy(): $this"
        super.onDestroy()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onDetach() {
        val message = "onDetach(): $this"
        super.onDetach()
    }
    
    private var snackbar: Snackbar? = null
    /**
     * requireView throws when the fragment has no view, so call this only while the view exists; a
     * new call replaces the stored reference without dismissing the earlier snackbar.
     */
    fun displaySnackbar(@StringRes resId: Int) {
        snackbar = Snackbar.make(
            requireView(),
            resId,
            Snackbar.LENGTH_LONG
        ).also {
            it.show()
        }
    }
    
    
    /**
     * Does nothing unless the activity implements BooleanCallback; requireActivity throws when the
     * fragment is detached.
     */
    fun showBlockingLoader(status: Boolean) {
        with(requireActivity()) {
            if (this is BooleanCallback) onResult(status)
        }
    }
    
    companion object {
        private const val TAG = "cm.lifecycle"
    }
}
