/*
 * Gives the inherited editorial screen a GlobalEditoViewModel, created lazily through MvRx from
 * the fragment's arguments. The same instance is exposed as both editorialViewModel and viewModel.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import i.a.a.a.editorial.BaseEditorialViewModel
import i.a.a.a.editorial.EditorialFragment
import com.airbnb.mvrx._fragmentArgsProvider

class GlobalEditoFragment : EditorialFragment() {

    private val viewModelLazy = lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
            GlobalEditoViewModel::class.java,
            EditorialState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            GlobalEditoViewModel::class.java.name
        ).also {
            it.subscribe(this, subscriber = { postInvalidate() })
        }
    }

    /**
     * Both overrides return viewModelLazy.value, so they always refer to one instance. Whichever
     * is read first creates it and subscribes postInvalidate to its state.
     */
    override val editorialViewModel: BaseEditorialViewModel
        get()  = viewModelLazy.value

    override val viewModel: GlobalEditoViewModel
        get()  = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
