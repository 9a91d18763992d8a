/*
 * Shows one seminar's detail screen as an Epoxy list built from the state of SeminarDetailModel.
 * The view model is resolved lazily on first access and subscribed so that state changes reach
 * this fragment. onCreateView binds the layout's RecyclerView to the controller from
 * epoxyController. Each build turns the current state into rows: header, anchor icons, about,
 * activities, speakers, attendees and companies. invalidate also derives an analytics screen name
 * from the loaded seminar.
 */
package com.elvavio.normerex.ui.seminar.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.seminar.detail.CompanyClickListener
import app.seminar.detail.ResortInfoClickListener
import app.seminar.detail.SeminarButtonItemModel
import app.seminar.detail.SeminarDetailViewActivityItemModel
import app.seminar.detail.SeminarDetailViewHeaderModel
import app.seminar.detail.SeminarPersonItemModel
import app.seminar.detail.StateInvalidator
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.FlexboxGridCenteredModel
import app.ui.models.IconAndTextModel as IconAndTextModel_
import app.ui.models.Margin16Model
import app.ui.models.ParagraphTitleModel
import app.ui.models.LoadingRowModel as SpinnerRowModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import unnamed.SeminarDetailClickListener as SeminarAnchorClickListener
import unnamed.SeminarDetailClickListener3 as SeminarContentClickListener
import unnamed.SeminarDetailClickListener2 as SeminarDetailClickListener

class SeminarDetailFragment : EpoxyListFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Created on first access, not when the fragment is built, because requireActivity throws
     * while the fragment is detached. The view model is looked up in the activity's scope and
     * subscribed with a StateInvalidator bound to this fragment.
     */
    private val viewModelLazy = lifecycleAwareLazy(this) {
        // Throws IllegalStateException if the fragment is not attached, so viewModel must not be
        // touched before attachment.
        val parentFragmentOrActivity = requireActivity()
        // FragmentViewModelContext takes the activity, the fragment arguments and the fragment, in
        // that order. This value fills the arguments slot.
        val parentFragmentOrActivityViewModelStoreOwner = _fragmentArgsProvider()
        FragmentViewModelContext(parentFragmentOrActivity, parentFragmentOrActivityViewModelStoreOwner, this).let { parentViewModelProvider ->
            val storeKey = SeminarDetailModel::class.java.name
            // Returns the stored model if there is one. Otherwise it builds one through the
            // companion factory of SeminarDetailModel.
            MvRxViewModelProvider.get(
                SeminarDetailModel::class.java,
                SeminarDetailState::class.java,
                parentViewModelProvider,
                storeKey
            ).apply { subscribe(this@SeminarDetailFragment, subscriber = StateInvalidator(this@SeminarDetailFragment)) }
        }
    }
    /**
     * Reading this property is what runs viewModelLazy, so the first access also registers the
     * subscription.
     */
    override val viewModel: SeminarDetailModel by viewModelLazy

    /**
     * The whole model list is rebuilt from the given state on each build, so every row must come
     * from state rather than from fields kept between builds.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        val context = this@SeminarDetailFragment
        // Calling an Async value yields its data or null. Each section below is therefore gated by
        // a null check rather than a type check.
        val seminarDetail = state.seminarDetail()
        val syleNor = state.syleNor()
        val attendees = state.attendees()

        // Every section below needs the seminar detail. Without it, the list holds at most the
        // loading spinner.
        if (seminarDetail != null) {
            SeminarDetailViewHeaderModel()
                .setId("SeminarDetailHeader")
                .apply {
                    backGroundImage(seminarDetail.image)
                    // The logo is only set once syleNor has data carrying a logoImage. Otherwise
                    // the header keeps whatever logo default its model has.
                    syleNor?.logoImage?.let {
                        logoImage(it)
                    }
                    title(seminarDetail.title)
                    seeAllEventsClickListener(
                        SeminarDetailClickListener(
                            2,
                            context,
                            seminarDetail,
                            syleNor
                        )
                    )
                }
                .addTo(this@simpleController)
            // Fixed ids like this one let Epoxy match rows between builds. Each id must stay
            // unique within one build.
            Margin16Model().id("margin-icon-row").addTo(this@simpleController)

            // Icon row linking to the sections of the page
            listOf<IconAndTextModel_>().toMutableList().apply {
                // The events and info icons are always present. Only the middle three depend on
                // the data. Example: no activities, no speakers and companiesShort null give a row
                // of two icons.
                add(
                    IconAndTextModel_()
                        .idText("events icon")
                        .title(R.string.meetingsevents_detail_anchor_events)
                        .icon(R.drawable.village_information)
                        .clickListener(SeminarAnchorClickListener(0, context, this@simpleController, seminarDetail))
                )
                // Mirrors the gate of the activities section below, so the anchor only appears
                // when its target section exists.
                if (seminarDetail.activities.isNotEmpty()) {
                    add(
                        IconAndTextModel_()
                            .idText("activities icon")
                            .title(R.string.meetingsevents_detail_anchor_activities)
                            .icon(R.drawable.village_program)
                            .clickListener(SeminarAnchorClickListener(1, context, this@simpleController, seminarDetail))
                    )
                }
                // Mirrors the gate of the speakers section below.
                if (seminarDetail.speakers.isNotEmpty()) {
                    add(
                        IconAndTextModel_()
                            .idText("speakers icon")
                            .title(R.string.meetingsevents_detail_anchor_speakers)
                            .icon(R.drawable.ic_speakers)
                            .clickListener(SeminarAnchorClickListener(2, context, this@simpleController, seminarDetail))
                    )
                }
                // Same check as the companies section further down. Keep the two in step.
                if (seminarDetail.companiesShort != null) {
                    // Inside this apply, `this` is the mutable icon list itself, not the fragment.
                    // That list is what CompanyClickListener receives alongside the controller.
                    add(
                        IconAndTextModel_()
                            .idText("companies icon")
                            .title(R.string.meetingsevents_detail_anchor_companies)
                            .icon(R.drawable.ic_entreprise)
                            .clickListener(
                                CompanyClickListener(context, this@simpleController, this, seminarDetail)
                            )
                    )
                }
                // Always added last. It uses the same drawable as the events icon.
                add(
                    IconAndTextModel_()
                        .idText("info icon")
                        .title(R.string.meetingsevents_detail_anchor_resort_info)
                        .icon(R.drawable.village_information)
                        .clickListener(ResortInfoClickListener(context))
                )
            }.let {
                // toList hands the grid a separate read-only copy of the icons built above.
                FlexboxGridCenteredModel()
                    .idText("contentGrid-icons")
                    .models(it.toList())
                    .addTo(this@simpleController)
            }
            // The about block shows whenever aboutShort exists. With no aboutLink, its button gets
            // a null listener rather than being hidden.
            seminarDetail.aboutShort?.let { seminarDetailAboutShort ->
                SeminarButtonItemModel()
                    .id(-1)
                    .title(R.string.meetingsevents_detail_about_title)
                    .markdownContent(seminarDetailAboutShort)
                    .buttonText(R.string.meetingsevents_detail_cta_more)
                    .apply {
                        // Only the presence of aboutLink is tested here. The listener itself is
                        // given seminarDetail and state rather than the link.
                        if (seminarDetail.aboutLink != null) {
                            buttonClickListener(SeminarContentClickListener(0, seminarDetailAboutShort, context, this@simpleController, seminarDetail, state))
                        } else {
                            buttonClickListener(null)
                        }
                    }
                    .addTo(this@simpleController)
            }

            if (seminarDetail.activities.isNotEmpty()) {
                ParagraphTitleModel()
                    .withId(-2)
                    .title(R.string.meetingsevents_detail_activities_title)
                    .addTo(this@simpleController)
                // Only activities for which today.J(startTime) holds are listed, and at most three
                // of them. Example: with five that pass, the first three in list order show.
                val today = org.threeten.bp.LocalDateTime.now()
                // isBefore is strict, so an activity starting exactly now is dropped. Example: now
                // is 10:00; a start at 10:00 is excluded and one at 10:01 is kept. Filtering
                // happens before take, so the three shown are the first upcoming ones in list
                // order.
                seminarDetail.activities
                    .filter { today.isBefore(it.timePeriod.startTime) }
                    .take(3)
                    .forEach {
                        // The activity's id becomes the Epoxy id, and both date and time are
                        // derived from the same timePeriod.
                        SeminarDetailViewActivityItemModel()
                            .setId(it.id)
                            .setTitle(it.title)
                            .setDate(it.timePeriod)
                            .setTime(it.timePeriod)
                            .clickListener(SeminarContentClickListener(3, it, context, this@simpleController, state, seminarDetail))
                            .addTo(this@simpleController)
                    }
                // Added whenever activities is non-empty, even if the filter above left no rows.
                ButtonRowModel()
                    .id("activities button")
                    .title(R.string.meetingsevents_detail_cta_see_all)
                    .buttonEnabled(true)
                    .clickListener(SeminarDetailClickListener(0, context, state, seminarDetail))
                    .addTo(this@simpleController)
            }
            if (seminarDetail.speakers.isNotEmpty()) {
                ParagraphTitleModel()
                    .withId(-3)
                    .title(R.string.meetingsevents_detail_speakers_title)
                    .addTo(this@simpleController)
                // Preview capped at three, whatever the size of the list.
                seminarDetail.speakers
                    .take(3)
                    .forEach { speaker ->
                        StringBuilder("").apply {
                            // A null job yields an empty subtitle rather than the text "null".
                            // Otherwise the subtitle is exactly the job string.
                            if (speaker.job != null) {
                                append(speaker.job)
                            }
                        }.let {
                            it.toString()
                        }.let { subTitle ->
                            SeminarPersonItemModel()
                                .setId(speaker.nid)
                                .subTitle(subTitle)
                                .title(speaker.title)
                                .pictureUrl(speaker.image?.url)
                                .addTo(this@simpleController)
                        }
                    }
                // Added once per non-empty speakers list, even when the list holds three or fewer
                // entries.
                ButtonRowModel()
                    .id("speakers button")
                    .title(R.string.meetingsevents_detail_cta_see_all)
                    .buttonEnabled(true)
                    .clickListener(SeminarDetailClickListener(1, context, state, seminarDetail))
                    .addTo(this@simpleController)
            }
            // At most three attendees are previewed here, with an empty subtitle.
            if (attendees != null) {
                ParagraphTitleModel()
                    .withId(-4)
                    .title(R.string.meetingsevents_detail_participants_title)
                    .addTo(this@simpleController)
                // Only the first three entries are shown, and each row uses attendeeId as its
                // Epoxy id.
                attendees.attendees
                    .take(3)
                    .forEach {
                        SeminarPersonItemModel()
                            .setId(it.attendeeId)
                            .subTitle("")
                            .title(it.fullName)
                            .pictureUrl(it.pictureUrl)
                            .addTo(this@simpleController)
                    }
                // Unlike the preview rows, the see-all listener receives the whole attendees
                // object.
                ButtonRowModel()
                    .id("participants button")
                    .title(R.string.meetingsevents_detail_cta_see_all)
                    .buttonEnabled(true)
                    .clickListener(SeminarContentClickListener(1, context, this@simpleController, attendees, state, seminarDetail))
                    .addTo(this@simpleController)
            }

            // Checked independently of the attendees() null test above, so the spinner and
            // attendee rows can both be present.
            if (state.attendees is Loading) {
                // Placed after the attendee block and before companies, so the spinner appears in
                // that position while attendees load.
                SpinnerRowModel()
                    .id("Loading Attendees")
                    .addTo(this@simpleController)
            }
            // The button shows but stays inert when companiesLink is null, as with the about
            // block.
            seminarDetail.companiesShort?.let { companies ->
                SeminarButtonItemModel()
                    .id(-5)
                    .title(R.string.meetingsevents_detail_companies_title)
                    .markdownContent(companies)
                    .buttonText(R.string.meetingsevents_detail_cta_see_all)
                    .apply {
                        // As with the about block, only the presence of companiesLink decides
                        // whether a listener is set.
                        if (seminarDetail.companiesLink != null) {
                            buttonClickListener(SeminarContentClickListener(2, companies, context, this@simpleController, seminarDetail, state))
                        } else {
                            buttonClickListener(null)
                        }
                    }
                    .addTo(this@simpleController)
            }
        } else if (state.seminarDetail is Loading) {
            // Reached only when no seminar detail value exists. If the state is neither holding
            // data nor Loading, for example failed, the list is left empty.
            SpinnerRowModel()
                .id("Loading Details")
                .addTo(this@simpleController)
        }
    }

    override fun invalidate() {
        // The base implementation runs first, and only then is the screen name updated from the
        // same state.
        super.invalidate()
        // Only set once seminar detail exists; otherwise the previous screenName stays. Example:
        // resortId "ABC" and trackingField "golf" give "MeetingsandEvents_ABC_Home_golf".
        withState(viewModel, { state: SeminarDetailState ->
            state.seminarDetail()?.let {
                // String concatenation turns a null field into the text "null". Example:
                // trackingField null gives "MeetingsandEvents_ABC_Home_null".
                viewModel.setScreenName("MeetingsandEvents_" + it.resortId + "_Home_" + it.trackingField)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against the container for its layout params but not attached to it, since the
        // fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_seminar_detail, container, false).apply {
            // Stores the list into the base class's recyclerView field, which must be set before
            // the controller is attached below.
            recyclerView = findViewById(R.id.list_content)
            recyclerView.apply {
                // The controller must be set here, where the RecyclerView from this layout is
                // first available.
                setController(this@SeminarDetailFragment.epoxyController)
                // Adds 8dp of spacing between consecutive rows.
                setItemSpacingDp(8)
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
