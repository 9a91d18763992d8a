/*
 * Shows the resort home screen as an Epoxy list built from HomeViewModel state: a full-height
 * header, then the content paragraphs, a signature and a footer, with loading rows while data
 * arrives. A subscription on the view model redraws the list on state changes, and invalidate
 * shows a blocking loader while a refresh, card, delete or booking request is loading. Card clicks
 * come back as ReadyToGoEvent values, which eventHandler turns into view-model calls, analytics
 * events or navigation. onCreateView must run before onResume, since it assigns the list and the
 * bottom bar that onResume uses.
 */
package com.elvavio.normerex.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.InternalLink
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.booking.ActivityType
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import app.analytics.homepage.HomePageEvent
import app.analytics.homepage.HomePageEventAction
import i.a.a.k.roomservice.RoomServiceAction
import i.a.a.k.roomservice.RoomServiceEvent
import app.ui.base.EpoxyListFragment
import app.ui.onResume
import app.ui.setupWithState
import app.ui.models.footerView
import app.ui.models.loadingRow
import app.cards.click.ReadyToGoEvent
import app.cards.click.bindParagraphList
import app.home.ApplyGroupReducer
import app.home.RefreshHomeReducer
import app.home.ShareDialogLauncher
import app.home.homeHeader
import app.home.signatureViewModel
import app.util.openTemplate

class HomeFragment : EpoxyListFragment() {

    /**
     * Built on first access and scoped to this fragment; the class name is the provider key, so
     * later lookups with the same key get the same instance.
     */
    override val viewModel: HomeViewModel by lifecycleAwareLazy(this) {
        val viewModelClass = HomeViewModel::class
        MvRxViewModelProvider.get(
            viewModelClass.java,
            HomeState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            viewModelClass.java.name
        ).apply {
            // Each state change asks for a redraw, which rebuilds the Epoxy models and rechecks
            // the blocking loader.
            subscribe(this@HomeFragment, subscriber = { postInvalidate() })
        }
    }

    /**
     * Receives the events raised by paragraph cards through bindParagraphList; event types not
     * listed fall to the empty else branch and are ignored.
     */
    private val eventHandler: (ReadyToGoEvent) -> Unit = { event ->
        when (event) {
            is ReadyToGoEvent.ReadyToGoBookEvent -> {
                viewModel.apply {
                    // The group reducer is applied before the card load and the booking request,
                    // which is sent with ActivityType.OTHER.
                    updateState(ApplyGroupReducer(event))
                    readState { viewModel.loadActivityCard(event.contentId) }
                    viewModel.bookActivity(event.contentId, event.timeslot, ActivityType.OTHER)
                }
            }
            is ReadyToGoEvent.WishlistAddClickEvent -> {
                viewModel.readState { viewModel.addToWishlist(event.contentId) }
            }
            is ReadyToGoEvent.WishlistRemoveClickEvent -> {
                viewModel.readState { viewModel.removeFromWishlist(event.contentId) }
            }
            is ReadyToGoEvent.JoinVelroTroEvent -> {
                viewModel.apply {
                    // The card is loaded by activityId, but the booking goes to createdActivityId
                    // as a join.
                    readState { viewModel.loadActivityCard(event.activityId) }
                    viewModel.bookActivity(event.createdActivityId, event.timeslot, ActivityType.GM_CREATED_JOIN)
                }
            }
            is ReadyToGoEvent.DeleteVelroTroEvent -> {
                viewModel.readState { viewModel.deleteBooking(event.booking) }
            }
            is ReadyToGoEvent.RubricRoomServiceClickEvent -> {
                // These two cases only log analytics and start no navigation.
                val eventLogger = viewModel.eventLogger
                eventLogger.handler.onEvent(
                    RoomServiceEvent(RoomServiceAction.TAP_RUBRIC_ROOM_SERVICE, event.resortId)
                )
            }
            is ReadyToGoEvent.ResortSelectedEvent -> {
                val eventLogger = viewModel.eventLogger
                eventLogger.handler.onEvent(HomePageEvent(HomePageEventAction.TAP_WINE_BOOKING, event.resortId))
            }
            is ReadyToGoEvent.RoomServiceMenuClickEvent -> {
                // The menu block opens its room-service menu.
                openTemplate(viewModel.navigator, event.resortId, ContentType.MENU, event.menuId)
            }
            else -> {
            }
        }
    }

    // Views
    lateinit var bottomBar: BottomNavigationView

    override fun onResume() {
        super.onResume()

        // Reads one state snapshot for the bottom bar, the share popin and the screen name.
        withState(viewModel) { state ->
            bottomBar.onResume(viewModel.navigator, state.resortId, R.id.menu_home, state.mode, viewModel.eventLogger)

            // Show popin
            if (state.showSharePopin) {
                // The preference and the state flag are both cleared before the dialog opens, so
                // the popin shows once now and is not shown again on later resumes.
                val preferences = viewModel.preferences
                preferences.setShowSharePopinOnHome(false)

                viewModel.updateState { copy(showSharePopin = false) }
                withState(viewModel, ShareDialogLauncher(this@HomeFragment))
            }

            // The screen name carries the resort id, for example Homepage_42 for resort 42.
            viewModel.setScreenName("Homepage_${state.resortId}")
        }

        // Runs on every resume, so the profile, the content and the home refresh reload each time
        // the screen comes back.
        viewModel.apply {
            // Load user profile
            readState { loadUserProfile() }
            // Load content
            loadContent()
            // Refresh home
            updateState(RefreshHomeReducer(this))
        }
    }

    override fun epoxyController(): MvRxEpoxyController {
        // Header and content each need syleNor; while syleNor is loading only the header loading
        // row is built and the content is skipped.
        return simpleController(viewModel) { state ->
            val syleNor = state.syleNor()

            val contextualMessage = state.contextualMessage()
            val contentType = contextualMessage?.contentType
            val contentId = contextualMessage?.contentId

            if (syleNor != null) {
                homeHeader {
                    id("Header")
                    // The header takes the list's measured height, so it fills the first screen
                    // and the rest of the content starts below it.
                    viewHeight(recyclerView.measuredHeight)
                    day(state.day()?.menuLabel)
                    temperature(state.weather()?.temperature ?: "")
                    ixdatecTitle(state.currentIxdatec()?.title)
                    isWinterMode(syleNor.hasWinter)
                    weatherPicto(state.weather()?.weatherCode)
                    userProfile(state.userProfile())
                    badgeCount(state.badgeCount)
                    content(state.contextualMessage())
                    // The go button gets a listener only when the contextual message and both its
                    // type and id are present.
                    if (contextualMessage != null && contentType != null && contentId != null) {
                        goClickListener(View.OnClickListener {
                            openTemplate(viewModel.navigator, state.resortId, contentType, contentId)
                        })
                    }
                    backGroundImage(syleNor.homeImage)
                    homeIxdaTecClickListener(View.OnClickListener {
                        viewModel.navigator.trackTagged(state.resortId)
                    })
                    winterWeatherClickListener(View.OnClickListener {
                        viewModel.navigator.openSkiWeather(state.resortId)
                    })
                    avatarClickListener(View.OnClickListener {
                        viewModel.navigator.openProfile()
                    })
                    // The go-down arrow scrolls to the first row after the header.
                    goDownClickListener(View.OnClickListener { scrollToBottom(this@HomeFragment) })
                }
            } else if (state.syleNor is Loading) {
                loadingRow() {
                    id("Loading-Header")
                }
                return@simpleController
            }

            val content = state.content()
            if (content != null && syleNor != null) {
                val paragraphList = content.paragraphs
                this.bindParagraphList(
                    paragraphs = paragraphList,
                    resortId = state.resortId,
                    viewModel = viewModel,
                    showSellaRex = syleNor.hasSellaRex,
                    isBookingMode = state.isTripInProgress,
                    onAction = { eventHandler(it as ReadyToGoEvent) },
                )
                // Only the first signature is shown; a missing link is passed on as an empty
                // string, and the click listener is attached only when InternalLink.fromString
                // returns a link.
                val signature = state.signatures()?.firstOrNull()
                signature?.let {
                    val signatureLink = signature.link ?: ""
                    val link = InternalLink.fromString(signatureLink)
                    signatureViewModel {
                        id("Signature")
                        signature(signature)
                        link?.let {
                            linkClickListener(View.OnClickListener { viewModel.navigator.openInternalLink(state.resortId, link) })
                        }
                    }
                }
                footerView {
                    id("footer")
                }
            } else if (state.content is Loading) {
                loadingRow() {
                    id("Loading-Content")
                }
            }
        }
    }

    /**
     * The blocking loader is shown when any of the four requests is Loading or cached content is
     * still being read, and hidden otherwise.
     */
    override fun invalidate() {
        super.invalidate()

        withState(viewModel) { state ->
            val isLoading = listOf(
                state.contentRefreshStatus,
                state.activityCard,
                state.deleteStatus,
                state.bookingStatus
            ).any { it is Loading } || state.isLoadingCacheContent

            showBlockingLoader(isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when either booking status or activity card changes; UniqueOnly keyed on
        // onBookingComplete keeps an already handled pair from being delivered again when the
        // fragment restarts.
        viewModel.selectSubscribe(
            HomeState::bookingStatus,
            HomeState::activityCard,
            UniqueOnly("onBookingComplete")
        ) { bookingState, activityCardState ->
            val bookingStatus = bookingState()
            // The booking result is handled only after the activity card loaded and the booking
            // status holds a value.
            if (activityCardState is Success && bookingStatus != null) {
                withState(viewModel) { state -> app.di.ActivityCardUtils.handleBookingStatus(this, bookingStatus, viewModel, state, viewModel.eventLogger, false, false, null, null, null, 480) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // The list must be set before the controller is attached, and bottomBar is lateinit, so
        // onResume depends on this step having run.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        bottomBar = view.findViewById(R.id.bottom_bar)

        // The bottom bar is set up once for the mode at view creation; onResume refreshes it on
        // each return.
        withState(viewModel) { state -> bottomBar.setupWithState(state.mode) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens straight at the content, past the full-height header, when the state asks for it.
        withState(viewModel) { state ->
            if (state.scrollToContent) {
                scrollToBottom(this@HomeFragment)
            }
        }
    }

    /**
     * Despite its name this scrolls to position 1, the first row after the header, not to the
     * list's end.
     */
    private fun scrollToBottom(fragment: HomeFragment) {
        val smoothScroller = object : LinearSmoothScroller(fragment.context) {
            // SNAP_TO_START puts the target row's top at the top of the list.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // First row after the header
        smoothScroller.targetPosition = 1
        // No scroll happens if the list has no layout manager yet.
        fragment.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }
}
