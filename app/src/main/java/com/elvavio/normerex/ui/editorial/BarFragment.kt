/*
 * Shows bar editorial content by binding a fragment-scoped BarViewModel and exposing it to the
 * editorial base fragment through editorialViewModel.
 */
package com.elvavio.normerex.ui.editorial

import i.a.a.a.editorial.EditorialFragment as BaseEditorialFragment
import i.a.a.a.editorial.BaseEditorialViewModel
import com.airbnb.mvrx.fragmentViewModel

class BarFragment : BaseEditorialFragment() {
    override val viewModel: BarViewModel by fragmentViewModel()

    override val editorialViewModel: BaseEditorialViewModel
        get() = viewModel
}
