/*
 * Makes a plain Fragment act as an MvRxView. It restores view models and the view id from the
 * saved bundle before super.onCreate, and saves both back under the same key. Each start triggers
 * a redraw.
 */
package app.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewIdProperty
import com.airbnb.mvrx.MvRxViewModelStore

abstract class BaseMvRxFragment2 : Fragment(), MvRxView {

    //region MvRxView
    override val mvrxViewModelStore by lazy { MvRxViewModelStore(viewModelStore) }

    private val mvrxViewIdProperty = MvRxViewIdProperty()
    final override val mvrxViewId: String by mvrxViewIdProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewModelStore.restoreViewModels(this, savedInstanceState)
        // Keep an already assigned view id, otherwise take the persisted one
        if (mvrxViewIdProperty.a == null) {
            mvrxViewIdProperty.a = savedInstanceState?.getString("mvrx:persisted_view_id")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewModelStore.saveViewModels(outState)
        // This is the key read back in onCreate, so a recreated fragment keeps the same view id.
        outState.putString("mvrx:persisted_view_id", mvrxViewId)
    }

    override val subscriptionLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this
    //endregion

    private var mvrxPersistedViewId: String? = null

    override fun onStart() {
        super.onStart()
        // Posts an invalidate on every start, so state changes made while stopped are drawn.
        postInvalidate()
    }
}
