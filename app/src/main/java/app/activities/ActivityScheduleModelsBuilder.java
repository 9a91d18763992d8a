/*
 * Builds the activities screen's Epoxy models from an ActivitiesState. It adds a grid of two
 * navigation buttons whose selected flag follows the active tab, then a fixed top spacer, and,
 * only on the program tab, either a loading row or a filter row. The fragment is used only to
 * reach its view model, which both buttons' click listeners receive. The filter row's popup menus
 * and item listeners are built with this builder, the current state and both visibility flags, so
 * they see the same state that produced the row.
 */
package app.activities;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.seminar.LocalisedDay;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;
import com.elvavio.normerex.ui.activities.ActivityScheduleTab;

import app.ui.models.LoadingRowWithBackgroundColorModel_;
import app.ui.models.Margin16Model_;
import app.ui.models.NavigationButtonModel_;
import app.ui.models.SeparatedFlexboxGridModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.airbnb.mvrx.Uninitialized;
import com.airbnb.epoxy.EpoxyController;
import unnamed.ActivitiesMenuBuilder;
import unnamed.ActivitiesMenuItemListener;
import unnamed.ActivitiesStateClickListener;
import unnamed.DismissInvoker;

import java.util.ArrayList;

public final class ActivityScheduleModelsBuilder extends Lambda<Unit> implements Function2<EpoxyController, ActivitiesState, Unit> {
    public final ActivitiesFragment fragment;

    public ActivityScheduleModelsBuilder(ActivitiesFragment activitiesFragment) {
        super(2);
        this.fragment = activitiesFragment;
    }

    @Override
    public Unit invoke(EpoxyController p12, ActivitiesState p2) {
        EpoxyController epoxyController = (EpoxyController) p12;
        ActivitiesState activitiesState = (ActivitiesState) p2;
        Intrinsics.checkNotNullParameter(epoxyController, "$receiver");
        Intrinsics.checkNotNullParameter(activitiesState, "state");

        ActivityScheduleTab activeTab = activitiesState.getActiveTab();
        ActivitiesViewModel viewModel = this.fragment.getViewModel();

        ArrayList arrayList = new ArrayList();

        NavigationButtonModel_ base = new NavigationButtonModel_();
        // The id comes from the icon's drawable resource, so the two buttons get distinct ids as
        // long as their icons differ.
        base.setIds((Number) R.drawable.program);

        base.setTitle(R.string.resort_activityprogram_program);
        base.icon = R.drawable.program;

        // Built with 0 here and with 1 for the second button, over the same view model.
        ActivitiesStateClickListener programClick = new ActivitiesStateClickListener(0, viewModel);
        base.clickListener = programClick;

        ActivityScheduleTab programTab = ActivityScheduleTab.PROGRAM;
        // Only PROGRAM selects this button and only MY_DAYS selects the next one, so any other tab
        // value leaves both unselected.
        boolean programSelected = activeTab == programTab;
        base.selected = programSelected;

        Intrinsics.checkNotNullExpressionValue(base, "NavigationButtonModel_()\u2026ivityScheduleTab.PROGRAM)");
        arrayList.add(base);

        NavigationButtonModel_ dallaRiaNavigationButton = new NavigationButtonModel_();
        dallaRiaNavigationButton.setIds((Number) R.drawable.ic_calendar);
        dallaRiaNavigationButton.setTitle(R.string.my_days_title);
        dallaRiaNavigationButton.icon = R.drawable.ic_calendar;

        ActivitiesStateClickListener dallaRiaClick = new ActivitiesStateClickListener(1, viewModel);
        dallaRiaNavigationButton.clickListener = dallaRiaClick;
        boolean dallaRiaSelected = activeTab == ActivityScheduleTab.MY_DAYS;
        dallaRiaNavigationButton.selected = dallaRiaSelected;
        Intrinsics.checkNotNullExpressionValue(dallaRiaNavigationButton, "NavigationButtonModel_()\u2026ivityScheduleTab.MY_DAYS)");
        arrayList.add(dallaRiaNavigationButton);

        SeparatedFlexboxGridModel_ separatedFlexboxGridModel_ = new SeparatedFlexboxGridModel_();
        separatedFlexboxGridModel_.withId("contentGrid-icons");
        separatedFlexboxGridModel_.requiredProps.set(0);
        separatedFlexboxGridModel_.models = arrayList;
        // The button grid is added before the spacer, which fixes their order at the top of the
        // list on every tab.
        epoxyController.add(separatedFlexboxGridModel_);

        Margin16Model_ margin16Model_ = new Margin16Model_();
        margin16Model_.id("activity-top-space");
        epoxyController.add(margin16Model_);
        // On any tab other than PROGRAM, nothing is added below the spacer.
        if (activitiesState.getActiveTab() == programTab) {
            // Only Uninitialized shows the loading row; Loading, Success and Fail activities all
            // fall through to the filter row.
            if (activitiesState.getActivities() instanceof Uninitialized) {
                LoadingRowWithBackgroundColorModel_ loadingRowWithBackgroundColorModel_ = new LoadingRowWithBackgroundColorModel_();
                loadingRowWithBackgroundColorModel_.setId("Loading-top");
                loadingRowWithBackgroundColorModel_.background_Int = R.color.lightGrey;
                epoxyController.add(loadingRowWithBackgroundColorModel_);
            } else {
                // Example: three schedule types with a seminar id set gives false, as does one
                // type with no seminar id. Two or more days give the day arrow and menu.
                boolean showScheduleFilter = activitiesState.getScheduleTypes().size() > 1 && activitiesState.getSeminarId() == null;
                boolean showDayFilter = activitiesState.getDays().size() > 1;
                FilterRowModel_ filterRow = new FilterRowModel_();
                filterRow.idString("activity-program-filter-row");

                // The day label is set even when the day filter is hidden, so days must not be
                // empty and dayFilterIndex must be a valid index, or get throws.
                filterRow.dayFilterText(((LocalisedDay) activitiesState.getDays().get(activitiesState.getDayFilterIndex())).getLabel());
                filterRow.showDayFilterArrow = showDayFilter;
                if (showDayFilter) {

                    // The menu builder and the item listener take 0 for the day filter and 1 for
                    // the schedule-type filter; their other arguments are the same.
                    ActivitiesMenuBuilder dayPopupMenu = new ActivitiesMenuBuilder(0, this, activitiesState, showDayFilter, showScheduleFilter);

                    filterRow.popupMenu = dayPopupMenu;

                    ActivitiesMenuItemListener dayMenuClick = new ActivitiesMenuItemListener(0, this, activitiesState, showDayFilter, showScheduleFilter);

                    filterRow.menuClickListener = dayMenuClick;
                    DismissInvoker dayFilterDismiss = DismissInvoker.DAY_FILTER;
                    filterRow.dayClickListener = dayFilterDismiss;

                }


                filterRow.showScheduleFilterMenu = showScheduleFilter;
                if (showScheduleFilter) {
                    ActivitiesMenuBuilder schedulePopupMenu = new ActivitiesMenuBuilder(1, this, activitiesState, showDayFilter, showScheduleFilter);

                    filterRow.scheduleTypeFilterPopupMenu = schedulePopupMenu;
                    ActivitiesMenuItemListener scheduleMenuClick = new ActivitiesMenuItemListener(1, this, activitiesState, showDayFilter, showScheduleFilter);

                    filterRow.scheduleTypeFilterMenuClickListener = scheduleMenuClick;
                    DismissInvoker scheduleFilterDismiss = DismissInvoker.SCHEDULE_TYPE_FILTER;

                    filterRow.scheduleTypeClickListener = scheduleFilterDismiss;

                }
                epoxyController.add(filterRow);
            }
        }
        return Unit.INSTANCE;
    }
}
