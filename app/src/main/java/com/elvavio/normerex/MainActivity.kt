/*
 * Hosts the app's navigation graph and decides where to go when the activity is created. onCreate
 * links the nav host's controller to the injected navigator and then reads the launch extras: a
 * push message id is passed on as a broadcast, a resort preview or resort home URI opens a base
 * screen followed by the target, and anything else goes to the start flow. Between onStart and
 * onStop it observes the taxonomy state and uses it to show or hide the blocking overlay and its
 * loading indicator. onResult is the BooleanCallback hook that toggles that overlay.
 */
package com.elvavio.normerex

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.FirebaseAnalyticsEventHandler
import app.booking2.TraitsNonZeroChecker
import app.cache.prefs.AppPreferences
import app.context.wrapContext
import app.navigation.BooleanCallback
import app.navigation.NormeRexNavigator
import app.navigation.Enablable
import app.navigation.TripRouter
import app.navigation.TripTraitsAction
import app.navigation.TripTraitsConsumer
import app.client.main.ui.common.taxonomy.TaxonomyViewModel
import app.resort.data.ViewState
import app.util.autoDispose
import app.util.mapState
import app.version.di.AppVersionListener
import com.elvavio.normerex.domain.model.NotificationData
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.push.ActionBroadcastReceiver
import com.elvavio.normerex.ui.common.views.LoaderIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), BooleanCallback {

    companion object {
        /** The constant TAG. */
        private const val TAG = "cm.navigation"
    }

    /** The Host fragment. */
    lateinit var hostFragment: NavHostFragment
    /** The Nav controller. */
    lateinit var navController: NavController

    /** The Blocking loader. */
    lateinit var blockingLoader: FrameLayout

    /** The Loading indicator inside the blocking loader. */
    private val loading_indicator: LoaderIndicator
        get() = findViewById(R.id.loading_indicator)

    /** The Start view model. */
    private val startViewModel: TaxonomyViewModel by viewModel()
    /** The Session manager. */
    private val sessionManager: AppVersionListener by inject()
    /** The Navigation manager. */
    private val navigationManager: NormeRexNavigator by inject()
    /** The Resort navigation view model. */
    private val resortNavigationViewModel: TripRouter by inject()
    /** The User preferences. */
    private val userPreferences: AppPreferences by inject()
    /** The Remote config. */
    private val remoteConfig: FirebaseAnalyticsEventHandler by inject()

    /**
     * Attach base context.
     *
     * @param base the new base
     */
    override fun attachBaseContext(base: Context) {
        // userPreferences is a lazy Koin injection, so it is first resolved here, before onCreate
        // runs, and the wrapped context is what the rest of the activity works with.
        super.attachBaseContext(wrapContext(this, base, userPreferences))
    }

    /** Called when a back pressed. */
    override fun onBackPressed() {
        // Only the first child of the nav host is checked. If it is Enablable and reports itself
        // enabled, the press is consumed and nothing happens; in every other case the default back
        // handling runs.
        when (val fragment = hostFragment.childFragmentManager.fragments[0]) {
            is Enablable -> {
                if (!fragment.isEnabled()) {
                    super.onBackPressed()
                }
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Called when a create.
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This is the full-screen overlay that onResult shows and hides.
        blockingLoader = findViewById(R.id.blocking_loader)

        // If the layout has no nav_host_fragment, onCreate returns here and no extras are routed;
        // a fragment of any other type makes the cast throw. The controller is handed to
        // navigationManager before any routing, because navigateToStart and the other navigation
        // calls below go through it.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.let { it as NavHostFragment }
            ?.let { hostFragment = it }
            ?.also { navController = hostFragment.navController }
            ?.also {
                navigationManager.navController = navController
            }
            ?: return

        // Called once per creation; onStart calls onUpdateRequired and onStop calls onNoUpdate on
        // the same listener.
        sessionManager.onUpdateAvailable()

        // With no extras at all, the trailing elvis calls navigateToStart. The keys are tested in
        // order, so a message id wins over a preview URI, which wins over a home URI.
        intent.extras?.run {
            val messageId: String? = getString("google.message_id")
            val resortPreviewUri: String? = getString("normerex.navigation.resort_preview")
            val resortHomeUri: String? = getString("normerex.navigation.resort_home")

            when {
                messageId != null -> {
                    // tripId and badge are parsed as Long, so a value such as "abc" becomes null
                    // instead of throwing; type falls back to a default when the key is absent.
                    val data = NotificationData(
                        tripId = getString("tripId")?.toLongOrNull(),
                        type = getString("type", ""),
                        notificationId = getString("notification_id"),
                        contentId = getString("contentId"),
                        contentType = getString("contentType"),
                        specificPage = getString("specificPage"),
                        badge = getString("badge")?.toLongOrNull()
                    )
                    // The broadcast intent is built with the application context but sent from the
                    // activity.
                    applicationContext.run {
                        this@MainActivity.sendBroadcast(
                            ActionBroadcastReceiver.createIntent(this, messageId, data, true)
                        )
                    }

                    // Dropping the intent and returning ends onCreate here, so no start or welcome
                    // screen is opened for a push message.
                    intent = null
                    return
                }

                // The base screen is picked from stored state: no access token opens welcome, a
                // token without a current trip restarts at start, and a trip plus a resort opens
                // the trip home. A trip with no resort pushes nothing first. The preview URI is
                // opened afterwards in every case, with the not-connected bottom bar.
                resortPreviewUri != null -> {
                    val router = resortNavigationViewModel
                    val tripId = router.preferences.getCurrentTripId()
                    val tripReference = router.preferences.getCurrentResortId()
                    if (!router.preferences.hasAccessToken()) {
                        Log.w(TAG, "Received a notification with user not logged in")
                        router.screenNavigator.openWelcome()
                    } else if (tripId == null) {
                        router.screenNavigator.restartAtStart()
                    } else if (tripReference != null) {
                        router.screenNavigator.openTripHome(tripReference, tripId, false)
                    }
                    router.screenNavigator.openSyleNor(resortPreviewUri, BottomBarMode.NOT_CONNECTED)
                }

                // Picks the base screen with the same rules as the preview branch, but opens no
                // URI directly; the rest of the work depends on having a stored trip id.
                resortHomeUri != null -> {
                    val router = resortNavigationViewModel
                    val tripId = router.preferences.getCurrentTripId()
                    val tripReference = router.preferences.getCurrentResortId()
                    if (!router.preferences.hasAccessToken()) {
                        Log.e(TAG, "Received a notification with user not logged in")
                        router.screenNavigator.openWelcome()
                    } else if (tripId == null) {
                        router.screenNavigator.restartAtStart()
                    } else if (tripReference != null) {
                        router.screenNavigator.openTripHome(tripReference, tripId, false)
                    }
                    if (tripId != null) {
                        // Fetches the trip, maps its state with TraitsNonZeroChecker and delivers
                        // the result on the main thread to TripTraitsConsumer; tripReference can
                        // still be null when it reaches TripTraitsAction.
                        val disposable = router.tripRepository.api.getTrip(tripId)
                            .mapState(TraitsNonZeroChecker.INSTANCE)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TripTraitsConsumer<Boolean>(TripTraitsAction(router, tripReference), tripId))
                        // Bind the subscription to the router's lifetime
                        with(router) { autoDispose(disposable) }
                    }
                }

                else -> navigateToStart()
            }
        } ?: navigateToStart()
    }

    /** Called when a start. */
    override fun onStart() {
        super.onStart()
        sessionManager.onUpdateRequired()

        // A new observer is added on each onStart and all of this activity's observers are removed
        // in onStop, so one is active at a time. Loading true shows the overlay and an
        // indeterminate spinner, Progress shows both and sets the amount, and loading false or any
        // other state hides both.
        startViewModel.taxonomy.observe(this, Observer { state ->
            when (state) {
                is ViewState.LoadingState -> {
                    if (state.isLoading) {
                        onResult(true)
                        // The spinner is made indeterminate here because the Progress branch sets
                        // an explicit amount on the same indicator.
                        loading_indicator.findViewById<ProgressBar>(R.id.progressBar).apply {
                            isIndeterminate = true
                        }
                        loading_indicator.visibility = View.VISIBLE
                    } else {
                        onResult(false)
                        loading_indicator.visibility = View.GONE
                    }
                }
                is ViewState.Progress -> {
                    onResult(true)
                    loading_indicator.visibility = View.VISIBLE
                    loading_indicator.setProgress(state.amount)
                }
                else -> {
                    onResult(false)
                    loading_indicator.visibility = View.GONE
                }
            }
        })
    }

    /** Navigate to start. */
    fun navigateToStart() {
        // With an access token this calls restartAtStart, otherwise openWelcome.
        if (userPreferences.hasAccessToken()) navigationManager.restartAtStart()
        else navigationManager.openWelcome()
    }

    /**
     * On result.
     *
     * @param isShown whether the blocking loader is shown
     */
    override fun onResult(isShown: Boolean) {
        // Called by the taxonomy observer as well as through BooleanCallback, so the last caller
        // sets what is shown.
        blockingLoader.visibility = when (isShown) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * On stop.
     */
    override fun onStop() {
        // Observers are removed before super.onStop, so no state change reaches the views once the
        // activity is stopped.
        sessionManager.onNoUpdate()
        startViewModel.taxonomy.removeObservers(this)
        super.onStop()
    }
}
