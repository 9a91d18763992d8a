/*
 * Draws the resort page from SyleNorViewModel state as an Epoxy list that is rebuilt on each state
 * change, and wires the bottom bar around it. The mode in state decides both the preview rows and
 * whether the bottom bar shows. Click handlers are listener objects built on each rebuild with the
 * fragment, the resort and an integer that sets each button apart, so they act on the data of the
 * build that made them. The bottom bar is found in onCreateView and bound again on each onResume.
 */
package com.elvavio.normerex.ui.sylenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.cache.prefs.AppPreferences
import app.sylenor.ImportTripClickListener
import app.sylenor.ResortHeaderView
import app.sylenor.resortAlreadyBooked
import app.sylenor.resortHeader
import app.sylenor.syleNorParagraphLinkList
import app.ui.base.EpoxyListFragment
import app.ui.onResume
import app.ui.models.loadingRow
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.navigation.BottomBarMode
import org.koin.android.ext.android.inject
import unnamed.SyleNorClickListener
import unnamed.SyleNorClickListener2

/**
 * The resort page: its header, the "already booked" row for a guest without a trip, and the
 * shortcuts to the map, the program, the dress code and the practical information.
 */
class SyleNorFragment : EpoxyListFragment() {

    /**
     * Runs on the back button of the header: leaves the resort page.
     */
    class BackAction(private val fragment: SyleNorFragment) : (SyleNorState) -> Boolean {
        /**
         * Returns popBackStack's own result, which is true only when a destination was popped.
         */
        override fun invoke(state: SyleNorState): Boolean = findNavController(fragment).popBackStack()
    }

    @JvmField
    val preferencesLazy = inject<AppPreferences>()

    override val viewModel: SyleNorViewModel by fragmentViewModel()

    /**
     * Set in onCreateView; onResume reads it, and the fragment lifecycle runs onResume afterwards.
     */
    lateinit var bottomBar: BottomNavigationView

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.syleNor is Loading) {
            loadingRow { id("Loading") }
        }

        // The rows below appear only once syleNor() yields the resort; the loading row above is a
        // separate check.
        state.syleNor()?.let { resort ->
            val notConnected = state.mode == BottomBarMode.NOT_CONNECTED
            resortHeader {
                setIdText("header")
                logoImage(ResortHeaderView.ResortLogo(resort.logoImage))
                backGroundImage(resort.headerMediumImage)
                // A state without a day shows an empty day name rather than no value.
                dayName(state.day()?.menuLabel ?: "")
                isWinterMode(resort.hasWinter)
                weather(state.weather())
                userProfile(state.userProfile())
                badgeCount(state.badgeCount)
                // Without a trip the page is a preview: it can be left and the resort booked.
                backButtonVisible(notConnected)
                showBookButton(notConnected)
                // The four header listeners share one class and differ by the leading integer:
                // book 0, back 1, avatar 2, winter weather 3.
                backClickListener(SyleNorClickListener2(1, this@SyleNorFragment, resort, state, null))
                bookClickListener(SyleNorClickListener2(0, this@SyleNorFragment, resort, state, null))
                avatarClickListener(SyleNorClickListener2(2, this@SyleNorFragment, resort, state, null))
                winterWeatherClickListener(SyleNorClickListener2(3, this@SyleNorFragment, resort, state, null))
            }

            if (notConnected) {
                resortAlreadyBooked {
                    setIdText("alreadyBooked")
                    loginClickListener(ImportTripClickListener(this@SyleNorFragment, resort))
                }
            }

            // The map and practical information rows are always added, while the program and
            // ixdatec rows depend on the resort's flags, so a resort with neither flag shows two
            // links.
            syleNorParagraphLinkList {
                setId("map")
                setLinkListItemTitle(getString(R.string.resort_link_map))
                // These listeners take only the resort id, with the integers 0 to 3 for map,
                // program, ixdatec and practical information.
                clickListener(SyleNorClickListener(0, this@SyleNorFragment, resort.resortId))
            }
            if (resort.hasProgram) {
                syleNorParagraphLinkList {
                    setId("program")
                    setLinkListItemTitle(getString(R.string.resort_link_program))
                    clickListener(SyleNorClickListener(1, this@SyleNorFragment, resort.resortId))
                }
            }
            if (resort.hasIxdatec) {
                syleNorParagraphLinkList {
                    setId("ixdatec")
                    setLinkListItemTitle(getString(R.string.resort_link_ixdatec))
                    clickListener(SyleNorClickListener(2, this@SyleNorFragment, resort.resortId))
                }
            }
            syleNorParagraphLinkList {
                setId("practicalInfo")
                setLinkListItemTitle(getString(R.string.resort_link_practical_info))
                clickListener(SyleNorClickListener(3, this@SyleNorFragment, resort.resortId))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_resort_info, container, false)
        view.findViewById<EpoxyRecyclerView>(R.id.list_content).let {
            recyclerView = it
            recyclerView.setController(epoxyController)
        }
        bottomBar = view.findViewById(R.id.bottom_bar)
        // The tabs are there when a trip is open; the preview of a resort has none.
        withState(viewModel) { state -> bottomBar.visibility = if (state.mode != BottomBarMode.NOT_CONNECTED) View.VISIBLE else View.GONE }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The bar is bound again on every resume with the current resort id and mode, and
        // R.id.menu_info is passed as this screen's item.
        withState(viewModel) { state ->
            bottomBar.onResume(viewModel.navigator, state.resortId, R.id.menu_info, state.mode, viewModel.eventLogger)
        }
        viewModel.setScreenName("Resort_Info")
    }
}
