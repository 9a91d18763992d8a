/*
 * Shows general editorial content by binding a fragment-scoped EditorialViewModel and exposing it
 * to the editorial base fragment as editorialViewModel.
 */
package com.elvavio.normerex.ui.editorial

import i.a.a.a.editorial.EditorialFragment as BaseEditorialFragment
import i.a.a.a.editorial.BaseEditorialViewModel
import com.airbnb.mvrx.fragmentViewModel

class EditorialFragment : BaseEditorialFragment() {
    override val viewModel: EditorialViewModel by fragmentViewModel()

    override val editorialViewModel: BaseEditorialViewModel
        get() = viewModel
}
