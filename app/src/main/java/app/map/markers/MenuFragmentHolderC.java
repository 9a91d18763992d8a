package app.map.markers;

import app.base.BaseModel;

import com.elvavio.normerex.ui.map.MapFragment;

/**
 * Receives each position the map state takes and keeps the position marker in step with it.
 */
public final class MenuFragmentHolderC extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseModel, kotlin.Unit> {
    public final MapFragment fragment;

    public MenuFragmentHolderC(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(BaseModel position) {
        // Runs on the calling (main) thread, where the map may be changed.
        com.airbnb.mvrx.StateContainerKt.withState(this.fragment.getViewModel(), new MarkerPositionUpdater(this, position));
        return kotlin.Unit.INSTANCE;
    }
}
