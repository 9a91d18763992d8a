/*
 * Shows one content section of a seminar as an Epoxy list driven by SeminarContentViewModel state.
 * The controller turns each state into models: a loading row, the seminar date, a markdown
 * description and a paragraph list. Every state change the view model emits posts an invalidate,
 * which sets the toolbar title and the analytics screen name. Both paths pick the same link,
 * aboutLink or companiesLink, from state.content. Both also stop early until the seminar has a
 * value.
 */
package com.elvavio.normerex.ui.seminar.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.EpoxyListFragment
import app.cards.click.bindParagraphList
import app.seminar.content.LinkClickAction
import app.main.core.ui.seminar.content.seminarDate
import app.main.core.ui.seminar.content.seminarDescription
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind
import app.ui.models.loadingRow as loadingView
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.elvavio.normerex.ui.common.views.AppToolbar

class SeminarContentFragment : EpoxyListFragment() {

    override fun epoxyController(): MvRxEpoxyController =
        simpleController(viewModel) { state ->

            if (state.seminar is Loading) {
                // Added only while seminar is Loading; the fixed id keeps it a single stable
                // model.
                loadingView {
                    id("Loading")
                }
            }

            // Nothing else is built until seminar yields a value, so a load in progress shows only
            // the loading row.
            val fullSeminar = state.seminar() ?: return@simpleController

            // The when is exhaustive over SeminarContentKind, so a new kind must be handled here
            // and in invalidate. For example, COMPANIES selects companiesLink, which may be null.
            val link = when(state.content) {
                SeminarContentKind.ABOUT -> fullSeminar.aboutLink
                SeminarContentKind.COMPANIES -> fullSeminar.companiesLink
            }

            seminarDate {
                id(fullSeminar.seminarId)
                date(fullSeminar.seminarDatePeriod)
            }

            // The row appears only when the chosen link exists and has a description; this check
            // is what lets the non-null assertions below hold.
            if (link?.description != null) {
                seminarDescription {
                    id("desc")
                    descriptionMarkdown(link!!.description!!)
                }
            }

            // Paragraphs are bound only when the link exists and has paragraphs, since return@also
            // leaves just this block. mapInfo stays null until syleNor holds a value.
            link?.also {
                bindParagraphList(
                        paragraphs = it.paragraphs ?: return@also,
                        resortId = fullSeminar.resortId,
                        viewModel = viewModel,
                        onAction = LinkClickAction(this@SeminarContentFragment, this, state),
                        mapInfo = state.syleNor()?.mapInfo)
            }
        }

    /**
     * Runs after state changes through postInvalidate. It returns early until seminar has a value,
     * so the title and screen name are set only for a loaded seminar.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            val fullSeminar = state.seminar() ?: return@withState
            requireView().findViewById<AppToolbar>(R.id.seminarAboutToolbar).setTitle(fullSeminar.title)

            val link = when(state.content) {
                SeminarContentKind.ABOUT -> fullSeminar.aboutLink
                SeminarContentKind.COMPANIES -> fullSeminar.companiesLink
            }

            val contentName = link?.trackingField
            val seminarName = fullSeminar.trackingField

            // String templates print null literally. For example, resortId r1, seminar field s and
            // no link give MeetingsandEvents_r1_s_SeminarContent_null.
            viewModel.setScreenName("MeetingsandEvents_${state.resortId}_${seminarName}_SeminarContent_$contentName")
        }
        super.invalidate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_seminar_about, container, false)
        // The controller is attached before the view is returned; the divider separates rows
        // vertically.
        recyclerView = v.findViewById<EpoxyRecyclerView>(R.id.list_content).apply {
            setController(epoxyController)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        return v
    }

    /**
     * Looks up the view model by its class name within this fragment's context, on first access or
     * when the lifecycle creates it.
     */
    private val viewModelDelegate = lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
                SeminarContentViewModel::class.java,
                SeminarContentState::class.java,
                FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
                SeminarContentViewModel::class.java.name
        ).apply {
            // Ties the subscription to this fragment, so each state the view model emits posts an
            // invalidate.
            subscribe(this@SeminarContentFragment, subscriber = { postInvalidate() })
        }
    }

    override val viewModel: SeminarContentViewModel by viewModelDelegate

    override fun onResume() {
        super.onResume()
        // Reading state here forces the lazy view model to exist; the observer itself does nothing
        // with the state.
        withState(viewModel, EmptyStateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
