/*
 * Renders the accommodation screen as an Epoxy list driven by MvRx state. The view model loads a
 * category and its rooms, and each state change rebuilds the models in the controller below. The
 * models are a loading row, then a header card and a markdown description, then a rooms title and
 * a horizontal carousel of room blocks. The RecyclerView must be assigned in onCreateView before
 * the controller is attached, because the list lives in this fragment's own layout.
 */
package com.elvavio.normerex.ui.accommodation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.components.carousel.CarouselDefaults
import app.ui.models.CardHeaderWithTitleModel
import app.ui.models.MarkdownParagraphModel
import app.ui.models.ParagraphTitleModel
import app.normerex.home.blocks.RoomBlockModel
import app.accommodation.RoomClickListener
import app.ui.models.loadingRow
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class AccommodationCategoriesFragment : EpoxyListFragment() {

    override val viewModel: AccommodationCategoriesViewModel by fragmentViewModel()

    /**
     * Runs again on every state emission, so each build must derive all models from the current
     * state alone.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.accommodationCategory is Loading) {
            loadingRow {
                id("Loading Accommodation Category")
            }
        }

        // Content waits until neither request is loading; Uninitialized and Fail also pass, and
        // the invoke calls below then return null, so those sections are skipped.
        if (state.accommodationCategory !is Loading && state.rooms !is Loading) {
            val accommodationCategory = state.accommodationCategory()
            accommodationCategory?.let {
                val cardHeaderWithTitleModel = CardHeaderWithTitleModel()
                cardHeaderWithTitleModel.id(it.id)
                cardHeaderWithTitleModel.setTitle(it.title)
                cardHeaderWithTitleModel.setBackGroundImage(it.image)
                add(cardHeaderWithTitleModel)

                val markdownParagraphModel = MarkdownParagraphModel()
                markdownParagraphModel.id("accommodation markdown paragraph")
                markdownParagraphModel.textContent(it.description)
                add(markdownParagraphModel)
            }

            // The rooms section is added independently of the category, so it can appear even when
            // the category call failed.
            val rooms = state.rooms()
            rooms?.let {
                val paragraphTitleModel = ParagraphTitleModel()
                paragraphTitleModel.id("Rooms basic row")
                paragraphTitleModel.title(R.string.accommodation_categories_subsection_title)
                add(paragraphTitleModel)

                // Only rooms with at least one image get a block in the carousel
                val roomBlocks = it.filter { room -> room.images.isNotEmpty() }.map { room ->
                    RoomBlockModel().apply {
                        // The room title serves as the Epoxy id, so titles need to be distinct
                        // within the list for diffing to keep blocks apart.
                        withId(room.title)
                        title(room.title)
                        // Indexing is safe here because the filter above dropped rooms with no
                        // images.
                        image(room.images[0])

                        clickListener(
                            RoomClickListener(room, this@AccommodationCategoriesFragment, state)
                        )
                    }

                }

                val carousel = CarouselModel_().apply {
                    id("Room images carousel")
                    // The shared leading models come first, followed by the room blocks in list
                    // order; for example, three rooms with images give the leading models plus
                    // three blocks.
                    models(CarouselDefaults.leadingModels + roomBlocks)
                    // This changes the global default for every Epoxy Carousel in the app, not
                    // only this model; null disables default snapping.
                    Carousel.setDefaultGlobalSnapHelperFactory(null)
                }
                add(carousel)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_accommodation_categories, container, false)
        recyclerView = root.findViewById(R.id.list_accommodation)
        recyclerView.setController(epoxyController)
        return root
    }
}
