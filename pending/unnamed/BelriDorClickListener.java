package unnamed;

import android.view.View;

import app.di.ActivityCardUtils;
import com.elvavio.normerex.domain.model.content.BelriDor;
import com.elvavio.normerex.domain.model.content.ski.SkiLift;
import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment;
import g1.y.c.Intrinsics;

import java.util.List;

/**
 * Click listener on the ski map. Kind 0 shows the lift held in value, and kind 1 shows the sector
 * menu built from the map's lifts. So value must be a SkiLift for kind 0 and a BelriDor for kind 1.
 */
public final class BelriDorClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    public final Object fragment;
    public final Object extra;
    public final Object value;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final BelriDorFragment belriDorFragment = (BelriDorFragment)this.fragment;
            final List<SkiSector> sectors = ActivityCardUtils.toSkiSectors(((BelriDor)this.value).getLifts());
            Intrinsics.d(view, "view");
            // The clicked view is handed to the menu together with the sectors.
            BelriDorFragment.showSectorMenu(belriDorFragment, sectors, view);
        }
        else {
            ActivityCardUtils.showSkiLift((BelriDorFragment)this.fragment, (SkiLift)this.value);
        }
    }

    public BelriDorClickListener(final int kind, final Object fragment, final Object extra, final Object value) {
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
        this.value = value;
    }
}
