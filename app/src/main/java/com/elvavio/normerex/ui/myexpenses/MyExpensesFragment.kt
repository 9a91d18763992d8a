/*
 * Shows a trip's purchases as an Epoxy list grouped by day, by person or by service category, with
 * a balance banner above it. Each time the fragment resumes, it asks the view model to load
 * expenses, and the controller rebuilds the list from MyExpensesState. The controller picks the
 * grouping from activeTab. A three-button row switches tabs through the view model, and invalidate
 * keeps the row's selected button in step with activeTab. When a load succeeds, a subscription
 * reports the screen to the tracker and shows or hides the balance banner.
 */
package com.elvavio.normerex.ui.myexpenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.expenses.models.ExpenseViewItemModel
import app.expenses.models.MyExpensesScreenTracker
import app.expenses.models.PurchaseDateDescComparator
import app.expenses.models.PurchaseDateDescOrder
import app.expenses.models.PurchaseDateDescSorter
import app.formatPriceAndCurrency
import app.roomservice.rubric.RequestMadeSectionTitleModel
import app.textColor
import app.ui.base.EpoxyListFragment
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.ui.models.SpaceModel
import app.ui.models.loadingRow
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class MyExpensesFragment :
    EpoxyListFragment() {
    override val viewModel: MyExpensesViewModel by fragmentViewModel()

    /**
     * Injected lazily through Koin. It formats LocalDate values as day and month for section
     * titles and row titles.
     */
    private val dateFormatterLazy: DateTimeTextFormatter by inject()

    companion object {
        const val initialIndex: Int = 0
    }

    /**
     * Rebuilds the whole list on each state change: a loading row while the request runs, then
     * section titles each followed by their purchase rows for the active tab, then a footer
     * spacer.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        when (state.myExpenses) {
            is Loading -> {
                loadingRow {
                    id("Loading expenses")
                }
            }

            else -> {}
        }

        // When there is no data yet, or the request failed, the builder stops here. Only the
        // loading row, if any, is shown, and no footer is added.
        val expenses = state.myExpenses.invoke() ?: return@simpleController

        when (state.activeTab) {
            ExpenseTab.BY_DAYS -> {
                // Purchases are sorted before groupBy because groupBy keeps keys in first-seen
                // order and items in list order. Buckets are UTC calendar days, so a purchase at
                // 23:30 UTC on the 3rd lands in the 3rd's section whatever the device's time zone.
                val groupedPurchases = expenses.purchases
                    .sortedWith(PurchaseDateDescComparator())
                    .groupBy { it.date.atZone(ZoneOffset.UTC).toLocalDate() }

                groupedPurchases.forEach { entry ->

                    add(RequestMadeSectionTitleModel().apply {
                        id("expenses-subtitle-${entry.key}")
                        setTitle(dateFormatterLazy.formatDayMonth(entry.key ?: LocalDate.now()))
                    })

                    // Purchases without a profile are skipped, since each row needs the profile's
                    // name, avatar and index.
                    entry.value.forEach { p ->
                        p.profile?.let { profile ->
                            add(ExpenseViewItemModel().apply {
                                id("expense-${profile.profileIndex}-${p.date}")
                                title(profile.firstName)
                                subtitle(p.categoryLabel)
                                avatar(profile.pictureUrl)
                                rightSideText(p.formatPriceAndCurrency())
                                rightSideTextColor(p.textColor())
                            })
                        }
                    }
                }
            }

            ExpenseTab.BY_PEOPLE -> {
                // Groups by the profile object itself, giving one section per distinct profile (by
                // equals) in first-seen order.
                val groupedPurchases = expenses.purchases
                    .sortedWith(PurchaseDateDescSorter())
                    .groupBy { it.profile }
                groupedPurchases.forEach { entry ->
                    add(RequestMadeSectionTitleModel().apply {
                        id("expenses-subtitle-${entry.key}")
                        // The header shows first and last name, so the rows below show the
                        // purchase day instead of the name.
                        setTitle("${entry.key?.firstName} ${entry.key?.lastName}")
                    })

                    entry.value.forEach { p ->
                        p.profile?.let { profile ->
                            add(ExpenseViewItemModel().apply {
                                id("expense-${profile.profileIndex}-${p.date}")
                                title(dateFormatterLazy.formatDayMonth(p.date.atZone(ZoneOffset.UTC).toLocalDate()))
                                subtitle(p.categoryLabel)
                                avatar(profile.pictureUrl)
                                rightSideText(p.formatPriceAndCurrency())
                                rightSideTextColor(p.textColor())
                            })
                        }
                    }
                }
            }

            ExpenseTab.BY_SERVICES -> {
                // One section per category label. Rows repeat the label as their subtitle and show
                // the profile's first name.
                val groupedPurchases = expenses.purchases
                    .sortedWith(PurchaseDateDescOrder())
                    .groupBy { it.categoryLabel }
                groupedPurchases.forEach { entry ->

                    add(RequestMadeSectionTitleModel().apply {
                        id("expenses-subtitle-${entry.key}")
                        setTitle(entry.key)
                    })

                    entry.value.forEach { p ->
                        p.profile?.let { profile ->
                            add(ExpenseViewItemModel().apply {
                                id("expense-${profile.profileIndex}-${p.date}")
                                title(profile.firstName)
                                subtitle(p.categoryLabel)
                                avatar(profile.pictureUrl)
                                rightSideText(p.formatPriceAndCurrency())
                                rightSideTextColor(p.textColor())
                            })
                        }
                    }
                }
            }
        }
        // Reached only when data exists, so the spacer always follows the last section.
        add(SpaceModel().apply { id("my-expenses-footer") })
    }

    /**
     * Called by MvRx after state changes. It marks exactly one button as selected, matching
     * activeTab in the same left, center, right order as the click listeners in onViewCreated.
     */
    override fun invalidate() {
        super.invalidate()
        val navigationButtonRow = requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow)
        withState(viewModel) { state ->
            navigationButtonRow.setLeftButtonSelected(state.activeTab == ExpenseTab.BY_DAYS)
            navigationButtonRow.setCenterButtonSelected(state.activeTab == ExpenseTab.BY_PEOPLE)
            navigationButtonRow.setRightButtonSelected(state.activeTab == ExpenseTab.BY_SERVICES)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the screen refreshes both the purchases and the
        // balance.
        viewModel.loadExpenses()
    }

    // ---------------   OnCreateView     --------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list is bound to the Epoxy controller here, before onViewCreated sets up the
        // subscription and the button listeners.
        val view = inflater.inflate(R.layout.fragment_expenses, container, false)
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ---------------   OnViewCreated     --------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each successful load. It first reports the screen to the tracker with the
        // current state, then shows or hides the balance banner.
        viewModel.asyncSubscribe(MyExpensesState::myExpenses, onSuccess = { expenses ->
            withState(viewModel, MyExpensesScreenTracker(this))

            // Displays the balance (or hides it) according to its existence
            val hasBalance = expenses.balance != null
            val balanceBanner = view.findViewById<ConstraintLayout>(R.id.balance_banner)

            if (hasBalance) {
                val balanceView = view.findViewById<TextView>(R.id.spending_balance)
                balanceBanner.visibility = View.VISIBLE
                val balanceText =
                    // Whole amounts are shown without decimals
                    when (Math.floor(expenses.balance?.amountWithDiscount ?: 0.0) == expenses.balance?.amountWithDiscount) {
                        true -> {
                            String.format("%d", expenses.balance?.amountWithDiscount?.toLong()) + " " + expenses.balance?.currency
                        }
                        false -> {
                            String.format("%.2f", expenses.balance?.amountWithDiscount) + " " + expenses.balance?.currency
                        }
                    }

                balanceView.text = balanceText
                balanceView.setTextColor(ContextCompat.getColor(view.context, R.color.turquoise_light))
            } else {
                balanceBanner.visibility = View.GONE
            }
        })


        val navigationButtonRow = view.findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow)
        // The left, center and right buttons select days, people and services.
        navigationButtonRow.setLeftClickListener {
            viewModel.selectDaysTab()
        }
        navigationButtonRow.setCenterClickListener {
            viewModel.selectPeopleTab()
        }
        navigationButtonRow.setRightClickListener {
            viewModel.selectServicesTab()
        }
    }
}
