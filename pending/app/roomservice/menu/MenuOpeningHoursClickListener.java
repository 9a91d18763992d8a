/*
 * Click listener on the room service menu opening hours. It builds opening hours from syleNor's
 * room service start and end times, runs LogMenuOrderAction through the view model's withState,
 * and then calls setState with a SetSelectedOptionReducer. The reducer gets a flag computed from
 * the current time against those hours. withState is called before setState on every click.
 */
package app.roomservice.menu;

import android.view.View;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.domain.model.taxonomy.OpeningHours;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuViewModel;

import g1.y.c.Intrinsics;

import java.util.Objects;

public final class MenuOpeningHoursClickListener implements View.OnClickListener {
    public final MenuModelBuilder outerHolder;
    public final SyleNor syleNor;

    @Override
    public final void onClick(View view) {
        RoomServiceMenuViewModel viewModel = this.outerHolder.fragment.getViewModel();
        // The start time becomes the opening time and the end time the closing time, and both are
        // read back just below.
        OpeningHours openingHours = new OpeningHours(this.syleNor.getRoomServiceStartTime(), this.syleNor.getRoomServiceEndTime());
        Objects.requireNonNull(viewModel);
        Intrinsics.e(openingHours, "openingHours");
        viewModel.withState(new LogMenuOrderAction(viewModel));
        // The flag is true when either check holds: now() tested with y against the closing time,
        // or now() tested with z against the opening time. Each check takes a fresh now() reading.
        viewModel.setState(new SetSelectedOptionReducer(viewModel.currentTimeProvider.now().y(openingHours.getClosingTime()) || viewModel.currentTimeProvider.now().z(openingHours.getOpeningTime())));
    }

    public MenuOpeningHoursClickListener(MenuModelBuilder modelBuilder, OrderMenu orderMenu, RoomServiceMenuState roomServiceMenuState, SyleNor syleNor2) {
        this.outerHolder = modelBuilder;
        this.syleNor = syleNor2;
    }
}
