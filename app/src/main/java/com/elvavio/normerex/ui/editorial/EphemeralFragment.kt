/*
 * Shows a notification's ephemeral content as an Epoxy list: a loading row while the fetch runs,
 * then a header card and, if the text is non-empty, a markdown description. The view model is
 * created lazily through MvRx from the fragment's arguments. Every state change it emits calls
 * postInvalidate, so the controller rebuilds the list from the new EphemeralState. onCreateView
 * attaches that controller to the inflated RecyclerView.
 */
package com.elvavio.normerex.ui.editorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import app.ui.base.EpoxyListFragment
import app.ui.models.cardHeaderWithTitle
import app.ui.models.loadingRow
import app.ui.models.markdownParagraph
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.airbnb.mvrx._fragmentArgsProvider

class EphemeralFragment: EpoxyListFragment() {

    /**
     * The subscription is added inside the lazy initializer, so it is registered only once, when
     * the view model is first created. Reading viewModel again does not add more subscribers.
     */
    private val viewModelLazy = lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
            EphemeralViewModel::class.java,
            EphemeralState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            EphemeralViewModel::class.java.name
        ).also {
            it.subscribe(this, subscriber = { postInvalidate() })
        }
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(
        viewModel
    ) { state: EphemeralState ->
        if(state.content is Loading) loadingRow { id("Loading Detail") }

       // If content holds no value, as while it is Uninitialized, nothing past the optional
       // loading row is drawn. A null title is shown as an empty string.
       state.content()?.let { content ->
           cardHeaderWithTitle {
               setId("Header")
               setTitle(content.title.orEmpty())
               setBackGroundImage(content.image)
           }
           if(content.description.isNotEmpty()) {
               markdownParagraph {
                   id("description")
                   textContent(content.description)
               }
           }
       }
    }

    override val viewModel: EphemeralViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(inflater.inflate(R.layout.fragment_content_list, container, false)) {
            val mExpandablesList = this.findViewById<EpoxyRecyclerView>(R.id.list_content)
            recyclerView = mExpandablesList
            recyclerView.setController(epoxyController)
            return this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
