/*
 * Applies a chosen player count by writing it into the fragment view model's state through a
 * setter reducer. It then hands a player count logging action, built with the same view model and
 * count, to a helper together with that view model.
 */
package app.cyralor.actions;

import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Sets the player count and logs the selection.
 */
public final class PlayerCountUpdater extends Lambda implements Function0<Unit> {
    public final int playerCount;
    public final MenuFragmentHolder holder;

    public PlayerCountUpdater(int playerCount, MenuFragmentHolder holder, i.b.b.q controller, CyraLorState cyraLorState) {
        super(0);
        this.playerCount = playerCount;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        CyraLorViewModel viewModel = this.holder.fragment.getViewModel();
        int i = this.playerCount;
        Objects.requireNonNull(viewModel);
        viewModel.setState(new PlayerCountSetter(i));
        p2.y.g.V(viewModel, new PlayerCountSelectedAction(viewModel, i));
        return Unit.INSTANCE;
    }
}
