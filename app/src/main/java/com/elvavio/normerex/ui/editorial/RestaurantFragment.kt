/*
 * Shows the editorial screen for a restaurant and reuses EditorialFragment for the screen itself.
 * RestaurantViewModel is created lazily through MvRx with this fragment's arguments. Each state
 * change schedules an invalidate, and editorialViewModel gives that same instance to the base
 * class.
 */
package com.elvavio.normerex.ui.editorial

import i.a.a.a.editorial.BaseEditorialViewModel
import i.a.a.a.editorial.EditorialFragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy

class RestaurantFragment: EditorialFragment() {
    override val viewModel: RestaurantViewModel by lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
                RestaurantViewModel::class.java,
                EditorialState::class.java,
                FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
                RestaurantViewModel::class.java.name
        ).apply {
            subscribe(this@RestaurantFragment, subscriber = { postInvalidate() })
        }
    }

    override val editorialViewModel: BaseEditorialViewModel
        get() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
