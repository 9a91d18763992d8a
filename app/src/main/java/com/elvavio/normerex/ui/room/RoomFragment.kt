/*
 * Shows one room as an Epoxy list driven by RoomViewModel state: a loading row appears while the
 * load is in progress, and once a room is present the controller emits a header with images and
 * title, the description paragraph, then up to three titled sections for strengths, facilities and
 * services. The layout inflated in onCreateView supplies the recycler view that the controller is
 * attached to.
 */
package com.elvavio.normerex.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.ui.base.EpoxyListFragment
import app.ui.models.MarkdownParagraphModel as MarkdownParagraphModel_
import app.ui.models.SectionTitleModel as SectionTitleModel_
import app.ui.models.loadingRow
import app.room.RoomAdditionalInfoItemModel as RoomAdditionalInfoItemModel_
import app.room.RoomHeaderModel as RoomHeaderModel_
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.airbnb.epoxy.EpoxyController

class RoomFragment : EpoxyListFragment() {

    override val viewModel: RoomViewModel by fragmentViewModel()

    /**
     * Models are added in the order they appear on screen, and a section is skipped when its list
     * is null or empty.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.room is Loading) {
            loadingRow { id("Loading Room") }
        }

        state.room()?.let { room ->
            RoomHeaderModel_().apply {
                setIdText("Room Pager")
                // Null entries are dropped, so the header receives only actual images.
                setImages(room.images.filterNotNull())
                setTitle(room.title)
            }.also { add(it) }

            MarkdownParagraphModel_().apply {
                id(room.id)
                textContent(room.description)
            }.also { add(it) }

            if (!room.strengths.isNullOrEmpty()) {
                addListSection(R.string.room_strenghts, room.strengths)
            }

            if (!room.facilities.isNullOrEmpty()) {
                addListSection(R.string.room_facilities, room.facilities)
            }

            if (!room.services.isNullOrEmpty()) {
                addListSection(R.string.room_services, room.services)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_room, container, false)
            .apply {
                // The recycler view must be found before the controller can be attached to it.
                recyclerView = findViewById<EpoxyRecyclerView>(R.id.room_list)
                recyclerView.setController(epoxyController)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun EpoxyController.addListSection(@StringRes title: Int, items: List<String>?) {
        SectionTitleModel_().apply {
            // The string resource int keeps the title id distinct between the three sections.
            id("Room Strengths Row$title")
            title(title)
        }.also { add(it) }

        // For a first item "Pool", the id is the title resource, then "-0-", then "Pool" followed
        // by its hash code.
        items?.forEachIndexed { index, strength ->
            RoomAdditionalInfoItemModel_().apply {
                // The id combines the section, the position and the text with its hash code.
                setIdText("$title-$index-" + strength.plus(strength.hashCode()))
                setItem(strength)
            }.also { add(it) }
        }
    }
}
