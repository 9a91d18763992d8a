/*
 * Shows a list of interventions for one live-request category, built with Epoxy from the view
 * model's state. Each state change rebuilds the list through the controller, and invalidate also
 * puts the loaded category name in the toolbar. Subcategories appear as titled groups, and each
 * type becomes either a counter row or a check row whose handler gets the intervention, this
 * fragment and the controller. A closing next button gets a listener that holds the state of that
 * build. onCreateView must run before invalidate, because it assigns the toolbar and the list.
 */
package com.elvavio.normerex.ui.liverequest.intervention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.ui.models.ButtonRowModel
import app.ui.models.CenteredImageSvgModel_ as CenteredImageSvgModel
import app.ui.models.CenteredTextModel
import app.ui.models.CenteredTitleModel
import app.ui.models.LoadingRowModel
import app.ui.models.Margin16Model
import app.ui.models.OrderNumberedItemModel
import app.ui.models.SeparatorModel
import app.liverequest.intervention.InterventionCheckChangeHandler
import app.liverequest.intervention.InterventionCountChangeHandler
import app.liverequest.intervention.InterventionNavigateClickListener
import app.liverequest.intervention.LiveRequestCheckItemModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class LiveRequestInterventionSelectFragment : EpoxyListFragment() {

    /**
     * Created lazily by MvRx and scoped to this fragment.
     */
    override val viewModel: LiveRequestInterventionSelectViewModel by fragmentViewModel()

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: AppToolbar

    /**
     * While info is Loading, only a spinner row is shown. Otherwise rows are added only when info
     * holds a value, so the Uninitialized and Fail states give an empty list.
     */
    override fun epoxyController(): MvRxEpoxyController =
        simpleController(viewModel) { state ->
            when (state.info) {
                is Loading -> {
                    add(LoadingRowModel().apply {
                        id("Loading")
                    })
                }
                else -> {
                    state.info()?.let { info: LiveRequestSelector ->
                        add(CenteredImageSvgModel().apply {
                            id("headerImage")
                            imageSvg(info.category.picto)
                        })
                        info.subcategories.forEach { subcategory ->
                            add(CenteredTitleModel().apply {
                                // Ids include the subcategory id so that rows of different groups
                                // stay distinct, since Epoxy needs ids that are unique within one
                                // build.
                                id("title-${subcategory.id}")
                                title(subcategory.title)
                            })
                            // The multiple-choice hint appears only when a subcategory has two or
                            // more types, so a group with one type shows no hint.
                            if (subcategory.types.size > 1) {
                                add(CenteredTextModel().apply {
                                    id("subtitle-${subcategory.id}")
                                    title(R.string.my_liverequest_multiple_choices)
                                })
                            }
                            // A type whose formType is exactly "number" gets a counter row capped
                            // at its max, and a type with any other formType gets a check row.
                            subcategory.types.forEach { intervention: LiveRequestType ->
                                if (intervention.formType == "number") {
                                    add(OrderNumberedItemModel().apply {
                                        setNameText(intervention.taxonomyId)
                                        name(intervention.name)
                                        maxCount(intervention.max)
                                        onCountChange(
                                            InterventionCountChangeHandler(
                                                intervention,
                                                this@LiveRequestInterventionSelectFragment,
                                                this@simpleController
                                            )
                                        )
                                    })
                                } else {
                                    add(LiveRequestCheckItemModel().apply {
                                        id(intervention.taxonomyId)
                                        setName(intervention.name)
                                        setOnChange(
                                            InterventionCheckChangeHandler(
                                                intervention,
                                                this@LiveRequestInterventionSelectFragment,
                                                this@simpleController
                                            )
                                        )
                                    })
                                }
                                // A separator follows every type row, with its id keyed on that
                                // type's taxonomyId.
                                add(SeparatorModel().apply {
                                    id("separator-${intervention.taxonomyId}")
                                })
                            }
                            add(Margin16Model().apply {
                                id("margin${subcategory.id}")
                            })
                        }
                        // One next button closes the list, after all subcategory groups.
                        add(ButtonRowModel().apply {
                            id("nextButton")
                            title(R.string.my_liverequest_cta_next)
                            // The listener keeps the state of this build, so it acts on the info
                            // that was rendered when the button was created.
                            clickListener(
                                InterventionNavigateClickListener(
                                    this@LiveRequestInterventionSelectFragment,
                                    state
                                )
                            )
                        })
                        add(Margin16Model().apply {
                            id("margin-bottom")
                        })
                    }
                }
            }
        }

    /**
     * Once info holds a value, the toolbar title is set to the category name, and then the base
     * class finishes the invalidation.
     */
    override fun invalidate() {
        withState(viewModel) {
            it.info()?.let { info ->
                toolbar.setTitle(info.category.name)
            }
        }
        super.invalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, and the fragment returns the root view.
        val root = inflater.inflate(R.layout.fragment_live_request, container, false)
        val recycler: EpoxyRecyclerView = root.findViewById(R.id.list_content)
        // The list is stored in the base class's recyclerView and given the controller here, so
        // that rebuilds have a view to fill.
        recyclerView = recycler
        recyclerView.setController(epoxyController)
        toolbar = root.findViewById(R.id.toolbar)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
