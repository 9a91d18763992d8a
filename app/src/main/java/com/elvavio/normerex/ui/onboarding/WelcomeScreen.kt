/*
 * Runs the onboarding welcome page: it shows two one-time consent popins, wires three navigation
 * buttons, rotates a title text and may offer a return to the last visited resort. onCreate
 * subscribes to the popin flags in WelcomeScreenState and watches taxonomy loading. Once loading
 * ends, it hands FetchLastVisitedResort to the view model. onViewCreated loads the titles,
 * attaches click handlers that log an OnBoardingEvent before navigating, and shows
 * LastVisitDialogLambda when syleNor succeeds. onResume starts a title loop on handler that
 * onPause cancels, then runs the seminar check and the logged-in update.
 */
package com.elvavio.normerex.ui.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.analytics.onboarding.OnBoardingAction
import app.analytics.onboarding.OnBoardingEvent
import app.client.main.ui.common.taxonomy.TaxonomyViewModel
import app.dialog.DismissDialogThenAction
import app.dialog.DismissOnlyAction
import app.dialog.LinkClickableSpan
import app.analytics.tracking.AnalyticsTracker
import app.onboarding.welcome.FetchLastVisitedResort
import app.onboarding.welcome.LastVisitDialogLambda
import app.onboarding.welcome.SeminarCheckLambda
import app.onboarding.welcome.UpdateLoggedInFlag
import app.resort.data.ViewState
import app.ui.base.BaseMvRxFragment
import app.ui.models.TextContentHolder
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AlertDialogConfirmAction
import unnamed.InvokeDelegate
import unnamed.WelcomeScreenAction2
import unnamed.WelcomeScreenToggleAction

class WelcomeScreen : BaseMvRxFragment() {

    /**
     * Resolved lazily from Koin on first access; the button handlers call its open methods after
     * logging an event.
     */
    val navigator: AnalyticsTracker by inject()

    /**
     * Scoped to this fragment; its state drives the popins, the seminar choice and the last-visit
     * dialog.
     */
    override val viewModel: WelcomeScreenViewModel by fragmentViewModel()

    /**
     * Only its taxonomy LiveData is used, to decide when to fetch the last visited resort.
     */
    private val taxonomyViewModel: TaxonomyViewModel by viewModel()


    /**
     * Index of the next title to show; it survives pause, so a resumed screen continues the
     * rotation.
     */
    var pageIndex = 0

    var titles: ArrayList<String> = ArrayList()
    /**
     * Carries the self-reposting title loop; onPause clears every pending post so loops never
     * stack across resumes.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each popin is shown once, when its flag arrives in the state. Async invoke()
        // returns null until loaded, hence the "== true" checks.
        viewModel.selectSubscribe(WelcomeScreenState::showTrackingRequest, UniqueOnly("tracking-popin")) { showTrackingRequest ->
            if (showTrackingRequest() == true) {
                // UniqueOnly with a fixed id keeps the same flag value from being delivered again
                // when the subscription is recreated, so the popin is not shown twice.
                val context = requireContext()
                val onDeclineClicked = WelcomeScreenToggleAction(0, this)
                val onAcceptClicked = WelcomeScreenToggleAction(1, this)
                val popin = TextContentHolder(context)
                popin.setTitle(context.getString(R.string.my_settings_tracking))
                popin.setContent(context.getString(R.string.my_settings_tracking_desc))
                val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).create()
                alertDialog.setCancelable(false)
                alertDialog.setView(popin)
                alertDialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_white)
                )
                // INVISIBLE keeps the button's layout space; with setCancelable(false) the user
                // must pick accept or refuse.
                popin.closeButton.visibility = View.INVISIBLE
                popin.setOptionalButton(context.getString(R.string.my_story_foto_acceptcgu_cta_accept))
                popin.setDefaultButton(context.getString(R.string.my_story_foto_acceptcgu_cta_refuse))
                // Accept goes on the optional button with action 0 and refuse on the default
                // button with action 1; each action also receives the dialog.
                popin.setOnOptionalButtonClicked(AlertDialogConfirmAction(0, onAcceptClicked, alertDialog))
                popin.setOnDefaultButtonClicked(AlertDialogConfirmAction(1, onDeclineClicked, alertDialog))
                alertDialog.show()
            }
        }
        viewModel.selectSubscribe(WelcomeScreenState::showLegalTerms, UniqueOnly("legal-terms-popin")) { showLegalTerms ->
            if (showLegalTerms() == true) {
                val context = requireContext()
                val onLinkClicked = WelcomeScreenAction2(0, this)
                val onAcceptCGUClicked = WelcomeScreenAction2(1, this)
                val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme).create()
                val onCloseClicked = DismissOnlyAction(alertDialog)
                val onAcceptClicked = DismissDialogThenAction(onAcceptCGUClicked, alertDialog)
                val popin = TextContentHolder(context)
                popin.setTitle(context.getString(R.string.popin_cgu_popin_title))

                // This whole string becomes the clickable link; LinkClickableSpan gets both the
                // close action and the link action.
                val generalTermsLink = SpannableString(popin.context.getString(R.string.popin_cgu_intro_cta))
                // The intro text holds the link position as a "%s" placeholder
                val introParts = popin.context.getString(R.string.popin_cgu_intro).split("%s")
                val generalTermsLinkSuffix = SpannableString(introParts[1])
                val generalTermsLinkPrefix = SpannableString(introParts[0])
                generalTermsLink.setSpan(
                    LinkClickableSpan(onCloseClicked, onLinkClicked, popin),
                    0,
                    generalTermsLink.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                val content = SpannableStringBuilder().append(generalTermsLinkPrefix)
                val linkSpan = ForegroundColorSpan(ContextCompat.getColor(popin.context, R.color.mainBlue))
                // Link offsets are taken after the prefix is appended: a 12-char prefix and a
                // 5-char link give a span of 12 to 17, and the suffix starts at 17.
                val linkStart = content.length
                content.append(generalTermsLink)
                // The exclusive end keeps the blue colour from spreading onto the suffix that is
                // appended right after it.
                content.setSpan(linkSpan, linkStart, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val suffixSpan =
                    ForegroundColorSpan(ContextCompat.getColor(popin.context, R.color.greyLightListSubtitle))
                val suffixStart = content.length
                content.append(generalTermsLinkSuffix)
                // Only the link and the suffix get a colour span; the prefix keeps the view's
                // default colour.
                content.setSpan(suffixSpan, suffixStart, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                popin.setSpannableContent(content)
                // Closing only dismisses; the default button dismisses and then runs the CGU
                // accept action.
                popin.setOnCloseButtonClicked(InvokeDelegate(0, onCloseClicked))
                popin.setOnDefaultButtonClicked(InvokeDelegate(1, onAcceptClicked))
                alertDialog.setView(popin)
                alertDialog.setCancelable(false)
                alertDialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_white)
                )
                alertDialog.show()
            }
        }

        taxonomyViewModel.taxonomy.observe(
            this,
            Observer {
                // Fires only for a finished, non-progress loading state, so the last visited
                // resort is read once taxonomy is loaded.
                if (it is ViewState.LoadingState && !it.isLoading && it !is ViewState.Progress) {
                    viewModel.readState(FetchLastVisitedResort(viewModel))
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops the pending showNextTitle post; onResume starts a new chain.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be filled before onResume calls showNextTitle, which indexes into it.
        titles = resources.getStringArray(R.array.unconnected_pager_values)
            .toCollection(ArrayList())

        requireView().findViewById<Button>(R.id.button_resorts).setOnClickListener(NavigationClickListener(0, this))
        requireView().findViewById<Button>(R.id.button_trips).setOnClickListener(NavigationClickListener(1, this))
        requireView().findViewById<Button>(R.id.button_events).setOnClickListener {
            withState(viewModel) {

                // The event is logged before the navigation choice for every click.
                viewModel.eventLogger.handler.onEvent(OnBoardingEvent(OnBoardingAction.MEETINGS_AND_EVENTS))

                // A false value or a not-yet-loaded Async opens the seminar welcome instead of the
                // list.
                if (it.hasSeminars() == true) {
                    navigator.openSeminarList()
                } else {
                    navigator.openSeminarWelcome()
                }
            }
        }

        // Runs only on Success; the dialog appears just for a resort that is both enabled and
        // published.
        viewModel.asyncSubscribe(WelcomeScreenState::syleNor, UniqueOnly("welcome-back-popin")) { resort ->
            if (resort.enabled && resort.published) {
                withState(viewModel, LastVisitDialogLambda(this, resort))
            }
        }
    }

    override fun onResume() {
            super.onResume()
            showNextTitle()
            // Both run on every resume, not just the first.
            viewModel.readState(SeminarCheckLambda(viewModel))
            viewModel.updateState(UpdateLoggedInFlag(viewModel))
            viewModel.setScreenName("OnBoarding_welcome")
    }

    // Shows the next title and schedules the following one every 10 seconds
    fun showNextTitle() {


        // Wraps after the last title: with 3 titles it shows 0, 1, 2, then resets to 0. An empty
        // list resets to 0 and titles[0] throws.
        if (pageIndex == titles.size) {
            pageIndex = 0;
        }

        // view!! relies on onPause having cleared pending posts before the view is gone.
        view!!.findViewById<TextSwitcher>(R.id.title_switcher).setText(titles[pageIndex])
        pageIndex++

        handler.postDelayed(object : Runnable {
            override fun run() {
                showNextTitle()
            }
        }, 10000)

    }


    /**
     * Left empty: the UI reacts through the subscriptions set up in onCreate and onViewCreated.
     */
    override fun invalidate() {

    }

    /**
     * Index 0 logs SEE_OUR_RESORTS and opens openLanteRa; 1 logs ACCESS_YOUR_TRIP and opens
     * openStart; other values do nothing.
     */
    private class NavigationClickListener(private val index: Int, val fragment: WelcomeScreen) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {

                0 -> {
                    fragment.viewModel.eventLogger.handler.onEvent(OnBoardingEvent(OnBoardingAction.SEE_OUR_RESORTS))
                    fragment.navigator.openLanteRa()
                }

                1 -> {
                    fragment.viewModel.eventLogger.handler.onEvent(OnBoardingEvent(OnBoardingAction.ACCESS_YOUR_TRIP))
                    fragment.navigator.openStart()
                }

            }
        }

    }
}
