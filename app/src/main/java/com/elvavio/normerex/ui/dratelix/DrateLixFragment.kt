/*
 * Shows a resort's DrateLix detail as an Epoxy list driven by DrateLixViewModel state. The
 * controller rebuilds its rows on each state change: a loading row while the request runs, then a
 * header, an optional description, a title, an optional filter row, and either one row per team
 * member or an empty message. Click listeners receive the fragment, the controller and the current
 * state. onCreateView binds the inflated list to the controller, and onResume reports a screen
 * name built from the resort id.
 */
package com.elvavio.normerex.ui.dratelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.DrateLix

import app.ui.base.EpoxyListFragment
import app.ui.models.LoadingRowModel as AppLoadingModel_
import app.ui.models.CardHeaderWithTitleModel
import app.ui.models.MarkdownParagraphModel
import app.ui.models.PageTitleModel
import app.ui.models.ParagraphTitleModel

import unnamed.DrateLixClickListener
import dratelix.DrateLixFilterRowModel
import dratelix.GoItemModel

class DrateLixFragment : EpoxyListFragment() {

    override val viewModel by fragmentViewModel(DrateLixViewModel::class)

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.dratelix is Loading) AppLoadingModel_().id("Loading Detail").addTo(this)

        // state.dratelix() gives null unless the load holds a value, so while loading only the
        // loading row is added.
        state.dratelix()?.let { dratelix: DrateLix ->

            CardHeaderWithTitleModel().apply {
                id("Header")
                setTitle(dratelix.title)
                setBackGroundImage(dratelix.image)
            }.addTo(this)

            if (dratelix.description.isNotEmpty()) {
                MarkdownParagraphModel().apply {
                    id("description")
                    textContent(dratelix.description)
                }.addTo(this)
            }

            PageTitleModel().apply {
                withId("subtitle")
                withTitle(R.string.go_team_count)
            }.addTo(this)

            // The filter row appears only when categories exist; its title comes from
            // selectedCategoryName, which starts as null.
            if (dratelix.categories.isNotEmpty()) {
                DrateLixFilterRowModel()
                    .id("filterRow")
                    .clickListener(
                        DrateLixClickListener(0, dratelix, this@DrateLixFragment, this, state)
                    )
                    .title(state.selectedCategoryName)
                    .addTo(this)
            }

            // Each member's id becomes the Epoxy model id, so ids must stay unique for row diffing
            // to work.
            dratelix.team.forEach { go ->
                GoItemModel()
                    .id(go.id)
                    .setName(go.firstName)
                    .setJobTitle(go.jobTitle)
                    .picture(go.imageAvatar)
                    .reference(go.referent)
                    .clickListener(
                        DrateLixClickListener(1, go, this@DrateLixFragment, this, state)
                    ).addTo(this)
            }

            // An empty team produces no member rows above, so this message takes their place.
            if (dratelix.team.isEmpty()) {
                ParagraphTitleModel().apply {
                    id("empty")
                    title(R.string.go_team_empty)
                }.addTo(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_go_team, container, false).also {
            // The list is looked up and bound to the controller on every view creation, because a
            // recreated view brings a new RecyclerView.
            recyclerView = it.findViewById<EpoxyRecyclerView>(R.id.list_content)
            recyclerView.setController(epoxyController)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // For example, an id of "42" gives the screen name "Resort_Informations_42_dratelix".
            viewModel.setScreenName("Resort_Informations_${it.id}_dratelix")
        }
    }
}
