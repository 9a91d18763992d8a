/*
 * Renders the map search screen as an Epoxy list driven by two view models: the fragment's own
 * search state and the activity-scoped map state, which holds the current map filter. The resort
 * id is read from the fragment arguments in onCreate and keys the shared map view model. Text
 * typed in the search bar goes to the search view model, and each state change rebuilds the list:
 * matching POIs at three or more characters, otherwise a submenu or grids of POI types and search
 * nodes whose selection mirrors the map filter. Voice input starts the speech recognizer and
 * writes its first result back into the search bar.
 */
package com.elvavio.normerex.ui.map

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.domain.model.PoiTypesMapFilter
import com.elvavio.normerex.ui.common.views.AppSearchBar
import com.elvavio.normerex.ui.core.MvRxEpoxyController

import app.ui.base.EpoxyListFragment
import app.ui.models.SearchItemModel_
import app.ui.models.flexboxGridView
import app.ui.models.loadingItemView
import app.ui.models.searchResultItemView
import app.map.markers.PoiClickListener
import com.airbnb.mvrx.Loading as m
import unnamed.MapSearchClickListener2 as MapSearchClickListener
import unnamed.MapSearchClickListener as MapSearchClickListener2

/**
 * The list content comes from epoxyController, and the search bar and voice input are wired in
 * onViewCreated.
 */
class MapSearchFragment : EpoxyListFragment() {

    companion object {
        const val defaultIndex = 0

        /** The map view model shared with MapFragment, for the click listeners. */
        @JvmStatic
        fun requireMapViewModel(fragment: MapSearchFragment): MapViewModel = fragment.mapViewModel
    }

    /**
     * Assigned in onViewCreated and also read in onActivityResult to apply the recognized speech.
     */
    private lateinit var inputSearch: AppSearchBar

    override val viewModel: MapSearchViewModel by fragmentViewModel()

    // Shared with the map screen, keyed by the resort id
    private val mapViewModel: MapViewModel by activityViewModel(MapViewModel::class) { resortId }

    /**
     * Acts as the key for the activity-scoped mapViewModel, so it has to hold the argument value
     * before that lazy property is first read.
     */
    private var resortId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // MvRx keeps the fragment's parcelable arguments under KEY_ARG; without arguments,
        // resortId keeps its default.
        arguments?.getParcelable<MapSearchArgs>(MvRx.KEY_ARG)?.let {
            resortId = it.resortId
        }
        // super.onCreate comes after the assignment so the view model key is ready before
        // base-class creation runs.
        super.onCreate(savedInstanceState)
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel, mapViewModel) { state, mapState ->
        when {
            // Search mode needs at least three characters: "lif" shows POI results, while "li"
            // falls through to the submenu or the browse grids.
            state.query.length >= 3 -> {
                when {
                    // pois() yields the loaded list or null; a loading value shows one spinner
                    // row, and any other state adds nothing.
                    state.pois() != null -> {
                        state.pois()
                            ?.forEach {
                                searchResultItemView {
                                    id(it.id)
                                    title(it.title)
                                    clickListener(
                                        PoiClickListener(
                                            it,
                                            this@MapSearchFragment,
                                            this@simpleController,
                                            state
                                        )
                                    )
                                }
                            }
                    }
                    state.pois is m -> {
                        loadingItemView {
                            id("search")
                        }
                    }
                }
            }
            // Only reached when the query is shorter than three characters, so typing a longer
            // query hides the submenu.
            state.subMenu != null -> {
                state.subMenu.nodeList.forEach {
                    searchResultItemView {
                        id(it.id)
                        title(it.title)
                        // Through the import aliases, MapSearchClickListener here means
                        // unnamed.MapSearchClickListener2, and the reverse holds for
                        // MapSearchClickListener2.
                        clickListener(
                            MapSearchClickListener(
                                0,
                                it,
                                this@MapSearchFragment,
                                this@simpleController
                            )
                        )
                    }
                }
            }
            else -> {
                // A POI type counts as selected only when the map filter is a PoiTypesMapFilter
                // containing it, so with any other filter every type is shown unselected.
                state.poiTypes()?.let { poiTypes ->
                    val selectedPoiTypes = (mapState.filter as? PoiTypesMapFilter)?.pois.orEmpty()

                    val models = poiTypes.map { locationType ->
                        val selected = selectedPoiTypes.contains(locationType)

                        SearchItemModel_().apply {
                            setIdText(locationType.id)
                            text(locationType.name)
                            selected(selected)

                            // A selected type gets a listener built without the type, and an
                            // unselected one gets a listener that also receives the type; each
                            // gets a different integer.
                            if (selected) {
                                clickListener(
                                    MapSearchClickListener2(
                                        0,
                                        this@MapSearchFragment,
                                        mapState
                                    )
                                )
                            } else {
                                clickListener(
                                    MapSearchClickListener(
                                        1,
                                        locationType,
                                        this@MapSearchFragment,
                                        mapState
                                    )
                                )
                            }
                        }
                    }.asIterable()

                    // The grid is one Epoxy model that wraps the item models, so its id has to
                    // differ from the search node grid's id.
                    flexboxGridView {
                        id("flexbox-poi-types")
                        models(models)
                    }
                }
                // POIs
                state.searchNodes()?.let { searchNodes ->
                    val selectedPois = (mapState.filter as? PoiMapFilter)?.poiIds.orEmpty()

                    // Selection is matched by POI id against a PoiMapFilter, whereas POI types are
                    // matched by contains on the type objects themselves.
                    val models2 = searchNodes.map { poi ->
                        val selected = selectedPois.contains(poi.id)

                        SearchItemModel_().apply {
                            setIdText(poi.id)
                            text(poi.title)
                            selected(selected)

                            when {
                                // This check runs before selected, so a MenuNodeCustomMenu always
                                // gets the listener with 2, whether or not its id is in the
                                // filter.
                                poi is MenuNodeCustomMenu -> {
                                    clickListener(
                                        MapSearchClickListener(
                                            2,
                                            poi,
                                            this@MapSearchFragment,
                                            mapState
                                        )
                                    )
                                }
                                selected -> {
                                    clickListener(
                                        MapSearchClickListener2(
                                            1,
                                            this@MapSearchFragment,
                                            mapState
                                        )
                                    )
                                }
                                else -> {
                                    clickListener(
                                        MapSearchClickListener(
                                            3,
                                            poi,
                                            this@MapSearchFragment,
                                            mapState
                                        )
                                    )
                                }
                            }
                        }
                    }.asIterable()

                    flexboxGridView {
                        id("flexbox-search-nodes")
                        models(models2)
                    }
                }

                // Either grid still loading adds a spinner below whatever grids have already
                // loaded.
                if (state.poiTypes is m || state.searchNodes is m) {
                    loadingItemView {
                        id("loading")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 has to match the request code passed to startActivityForResult in onViewCreated, or
        // recognizer results are ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            // Only the first recognition result becomes the search bar query.
            if (result?.get(0) != null) inputSearch.setQuery(result[0])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map_search, container, false).apply {
            // The base fragment's recyclerView is taken from this layout and bound to the Epoxy
            // controller before the view is returned.
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen name embeds the resort id from the current search state, for example resort
        // "42" gives "Resort_Informations_42_map_search".
        withState(viewModel) { state ->
            viewModel.setScreenName(
                "Resort_Informations_${state.resortId}_map_search"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputSearch = view.findViewById(R.id.map_search_bar)

        // Each text change goes straight to the view model, which updates the query that
        // epoxyController branches on.
        inputSearch.setOnTextChangedListener { newSearch ->
            viewModel.setSearchQuery(newSearch)
        }

        inputSearch.setOnSpeechQueryPressed {
            // Free-form language model, with the result delivered to onActivityResult under
            // request code 123.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // When no installed activity handles speech recognition, a toast appears instead of a
            // crash.
            try {
                startActivityForResult(intent, 123)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Feature unavailable", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
