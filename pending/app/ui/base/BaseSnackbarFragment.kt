/*
 * Base fragment like BaseMvRxFragment but built on BaseMvRxFragment2: it shows a long snackbar for
 * listed errors from viewModel.errors while started, can dismiss the last snackbar, and lets the
 * host activity switch a blocking loader. The error subscription is passed to autoDispose in
 * onStart, and cancelAllSubscriptions runs in onStop.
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

abstract class BaseSnackbarFragment : BaseMvRxFragment2(), SubscriptionsProvider {

    /**
     * Holds only the latest snackbar, so dismissSnackbar affects that one alone; null until the
     * first display.
     */
    private var snackbar: Snackbar? = null
    fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Container for this fragment's Rx subscriptions, exposed through SubscriptionsProvider.
     */
    override val subscriptions = CompositeDisposable()

    abstract val viewModel: BaseViewModel<out MvRxState>

    /**
     * requireView throws when there is no view, so call this only between view creation and
     * destruction.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = "onCreate(): $this"
    }

    override fun onStart() {
        viewModel.errors
                .subscribe {
                    // No else branch: Failure kinds not listed here show nothing.
                    when (it.error) {
                        is Failure.Server,
                        is Failure.Unknown,
                        is Failure.UserSession,
                        is Failure.Connection,
                        is Failure.Internal,
                        is Failure.CmsServer,
                        is Failure.CmsDataError,
                        is Failure.OutdatedCachedData -> displaySnackbar(it.toErrorMessageRes())
                    }
                }
                .also {
                    it.autoDispose()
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
        // Passes false to the activity's loader callback before the subscriptions are cancelled.
        showBlockingLoader(false)
        cancelAllSubscriptions()
        val message = "onStop(): $this"
        super.onStop()
    }

    override fun onDestroy() {
        val message = "onDestroy(): $this"
        super.onDestroy()
    }

    override fun onDetach() {
        val message = "onDetach(): $this"
        super.onDetach()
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
        private const val TAG = "cm.debug"
    }
}
