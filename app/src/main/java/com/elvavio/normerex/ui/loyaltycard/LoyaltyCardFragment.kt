/*
 * Builds the loyalty card screen as an Epoxy list drawn from the view model's state. While the
 * profile is loading, only a placeholder row is shown. Once a profile is present, the list shows
 * the avatar and description, then the referent rows if a referent was found, then content chosen
 * by login type. onCreateView attaches the controller to the list, and onResume reports the screen
 * name.
 */
package com.elvavio.normerex.ui.loyaltycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.loyalty.avatarBigRow
import app.loyalty.buttonRow
import app.loyalty.paragraphRow
import app.loyalty.sectionTitleRow
import app.loyalty.spaceRow
import app.loyalty.textRow
import app.loyalty.clickListener
import app.loyalty.gmNumber
import app.loyalty.loyaltyStatus
import app.loyalty.name
import app.loyalty.textContent
import app.loyalty.textContentRes
import app.loyalty.title
import app.loyalty.titleRes
import app.loyalty.userPicture
import app.loyalty.LoyaltyBookingClickListener
import app.loyalty.LoyaltyNavigateClickListener
import app.loyalty.loyaltyCardItemRow
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.user.LoginType
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class LoyaltyCardFragment : EpoxyListFragment() {

    /**
     * The view model is scoped to this fragment through fragmentViewModel, and its state is what
     * the controller below reads.
     */
    override val viewModel: LoyaltyCardViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.userProfile is Loading) {
            textRow {
                // Only an id is set here, so this placeholder row gets no text from this code.
                id("Loading")
            }
        } else {
            // This is null whenever no profile value is available, and then the list stays empty.
            val profile = state.userProfile()
            if (profile != null) {
                // Each row id must differ from the others in one build so Epoxy can tell the
                // models apart when it compares lists.
                avatarBigRow {
                    id("userAvatar")
                    userPicture(profile.picturePath)
                }
                paragraphRow {
                    id("desc")
                    textContentRes(R.string.localty_card_description)
                }
                // There are two layers to unwrap: the async result, then the Optional. If either
                // is empty, the referent paragraph and button are left out.
                val referentGo = state.referentGo()?.value
                if (referentGo != null) {
                    paragraphRow {
                        id("refGo")
                        // The referent's first name fills the format argument of the string
                        // resource, so a referent named Ana gives the text with Ana in its
                        // placeholder.
                        textContent(getString(R.string.loyalty_card_go_referent, referentGo.firstName))
                    }
                    buttonRow {
                        id("buttonReferent")
                        title(R.string.loyalty_card_go_referent_cta)
                        // The listener gets both the fragment and the referent, so a tap can act
                        // for this exact referent.
                        clickListener(LoyaltyBookingClickListener(this@LoyaltyCardFragment, referentGo))
                    }
                }
                // loyalty contents
                when (profile.loginType) {
                    LoginType.LAST_LOGIN -> {
                        quickLoginContent()
                    }
                    LoginType.LOYALTY_CARD -> {
                        loyaltyCardItemRow {
                            id("loyaltyCard")
                            // First and last name are joined with one space, so Ana and Lee give
                            // Ana Lee.
                            name(profile.firstName + " " + profile.lastName)
                            gmNumber(profile.gmNumber)
                            loyaltyStatus(profile.loyaltyStatus)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    // Title, description and call to action shown to quick login users
    private fun EpoxyController.quickLoginContent() {
        sectionTitleRow {
            id("quicklogin-loyalty-title")
            titleRes(R.string.loyalty_card_quicklogin_title)
        }
        paragraphRow {
            id("quicklogin-loyalty-description")
            textContentRes(R.string.loyalty_card_quicklogin_description)
        }
        // A blank row sits between the description and the call-to-action button.
        spaceRow {
            id("quicklogin-loyalty-space")
        }
        buttonRow {
            id("quicklogin-loyalty-cta")
            title(R.string.loyalty_card_quicklogin_cta)
            // Unlike the referent button, this listener gets only the fragment and no referent
            // data.
            clickListener(LoyaltyNavigateClickListener(this@LoyaltyCardFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_loyalty_card, container, false)
        // The list must be found and assigned before the controller is attached to it.
        recyclerView = view.findViewById(R.id.list_content)
        // Attaching the controller here means the rows are drawn into the list that was just
        // inflated.
        recyclerView.setController(epoxyController)

        val toolbar = view.findViewById<AppToolbar>(R.id.toolbar)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen name is reported again each time the user comes
        // back to this screen.
        viewModel.setScreenName("MyProfile_myloyaltycard")
    }
}
