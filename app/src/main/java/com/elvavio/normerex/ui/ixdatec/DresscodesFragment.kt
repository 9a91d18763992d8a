/*
 * Builds a scrolling screen from view model state through an Epoxy controller: a loading row while
 * the data is loading, then a header for today's entry or an empty-state text, then a title and a
 * horizontal carousel for each week that has entries. The controller block reads the view model's
 * dresscodes async value, and the injected formatters and day provider shape the date text.
 * onCreateView inflates the layout and attaches the controller to its list, and onResume reports a
 * screen name built from the state's resortId.
 */
package com.elvavio.normerex.ui.ixdatec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import i.a.a.b.datetime.DateFormatter
import app.time.DayProvider
import app.ui.base.EpoxyListFragment
import app.ui.components.carousel.CarouselDefaults as CarouselModels
import i.a.a.a.b.datetime.DayLabelFormatter
import app.ui.models.CenteredTextModel
import app.ui.models.LoadingRowModel as LoadingModel
import app.ui.models.ParagraphTitleModel
import app.ixdatec.IxdatecBlockModel
import app.ixdatec.IxdatecClickListener
import app.ixdatec.IxdatecItemClickListener
import app.ixdatec.IxdatecListHeaderModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import org.koin.android.ext.android.inject

class DresscodesFragment : EpoxyListFragment()
{
    //region VARIABLES
    override val viewModel: IxdatecListViewModel by fragmentViewModel()

    private val appConfigLazy = inject<DateFormatter>()
    /**
     * Calling value here resolves the injected DateFormatter while the fragment is being
     * constructed, not when first used, so the injection must already be available at that point;
     * the result formats each week's first and last day.
     */
    private val timeZone = appConfigLazy.value.dayMonthFormat()

    /**
     * Lazily resolved, and only when a block subtitle is built for an entry that has a date.
     */
    private val dateFormatterLazy = inject<DayLabelFormatter>()

    private val clockLazy = inject<DayProvider>()
    //endregion


    //region FUNCTIONS
    //======================================================================================================================================================
    //                                                                  FUNCTIONS
    //======================================================================================================================================================
    override fun epoxyController() = simpleController(viewModel)
    {

            state ->
        val tag = "render: $state"

        // This check is independent of the data branch below, so the loading row is added whenever
        // the async value is in the Loading state.
        if (state.dresscodes is Loading)
        {
            add(LoadingModel().also { model ->
                model.id("Loading Detail")
            })
        }

        // Invoking the async value yields data only once it is available; when it yields null, no
        // header or weeks are added.
        state.dresscodes()?.let { res ->

            //-------------------------------------------------------------------------------------------------
            //  TITLE
            res.todayIxdatec?.let {
                add(IxdatecListHeaderModel().also { model ->
                    model.id("Header")
                    model.setDate(res.date)
                    model.setTitle(it.title)
                    model.setSubTitle(it.subtitle)

                    model.setBackGroundImage(it.image)

                    model.setClickListener(IxdatecItemClickListener(res, it, this@DresscodesFragment, this, state))
                })

            } ?: run {
                add(CenteredTextModel().also { model ->
                    model.id("no-today-ixdatec")
                    model.title(R.string.resort_dresscodes_empty)
                })
            }

            //-------------------------------------------------------------------------------------------------
            res.dresscodes.forEachIndexed { index, it ->

                //  ListItems
                if (it.dresscodes.isNotEmpty())
                {
                    add(ParagraphTitleModel().also { model ->
                        model.id("weekTitle-${it.week.hashCode()}")
                        model.title(
                            if (state.isGMinTrip) getString(if (index == 0) R.string.resort_dresscodes_current_week else R.string.resort_dresscodes_next_week)
                            else getString(R.string.resort_dresscodes_week, it.week.firstDay.format(timeZone), it.week.lastDay.format(timeZone))
                        )
                    })

                    val dressCodes = it.dresscodes.map { ixdaTec ->
                        IxdatecBlockModel().also { model ->
                            model.withId("${ixdaTec.date}")
                            model.title(ixdaTec.title)
                            // The subtitle is the short range from today to the entry date, then a
                            // space and dateStr unless isGMinTrip, which leaves a trailing space;
                            // an entry without a date gets an empty subtitle.
                            model.subTitle(ixdaTec.date?.let { date -> "${dateFormatterLazy.value.formatRangeShort(clockLazy.value.today(), date)} ${if (state.isGMinTrip) "" else ixdaTec.dateStr}" } ?: "")
                            model.image(ixdaTec.image)
                            model.clickListener(IxdatecClickListener(ixdaTec, this@DresscodesFragment, this, state))
                        }
                    }

                    add(CarouselModel_().also { model ->

                        model.id("carousselWeek-${it.week.hashCode()}")
                        model.models(
                            CarouselModels.leadingModels + dressCodes
                        )

                        // This static setter turns off snapping for every Carousel created
                        // afterwards, not just this one, and it runs each time a week carousel is
                        // built.
                        Carousel.setDefaultGlobalSnapHelperFactory(null)
                    })
                }
            }
        }
    }

    //======================================================================================================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ixdatec_list, container, false).apply {

        recyclerView = findViewById(R.id.list_ixdatec)
        // The list must have the controller attached before any built models can be shown in it.
        recyclerView.setController(epoxyController)
    }

    //======================================================================================================================================================
    override fun onResume() {
        super.onResume()

        // withState reads the current state once, so the screen name uses whatever resortId the
        // state holds when the screen resumes.
        withState(viewModel) { state ->
            viewModel.setScreenName("Resort_Informations_${state.resortId}_ixdatec")
        }
    }

    //======================================================================================================================================================
    override fun onDestroyView() {
        // Only delegates to the base class and clears no view references itself.
        super.onDestroyView()
    }
    //endregion
}
