/*
 * A click handler for the ski tracks screen, with the SkiTracksFragment in first. For id 0, third
 * is the SkiTracks content: its track list is grouped into sectors, which fill a popup menu
 * anchored at the clicked view. For id 1, third is a single SkiTrack, which is shown through
 * UiUtils.showSkiTrack.
 */
package unnamed;

import android.view.View;

import app.main.core.ui.UiUtils;
import app.ski.tracks.ui.SkiTracksSectorMenuListener;
import com.elvavio.normerex.domain.model.content.SkiTracks;
import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import com.elvavio.normerex.domain.model.content.ski.SkiTrack;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksFragment;
import g1.y.c.Intrinsics;
import p2.b.i.PopupMenu;

import java.util.List;
import java.util.Objects;

public final class SkiTracksClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public SkiTracksClickListener(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SkiTracksFragment skiTracksFragment = (SkiTracksFragment) this.first;
                // The sectors are worked out from the track list on each click, so the menu
                // follows the content that third holds now.
                List sectors = UiUtils.sectorsOf(((SkiTracks) this.third).getTrackList());
                Intrinsics.d(view, "view");
                int defaultSelection = SkiTracksFragment.defaultSelection;
                Objects.requireNonNull(skiTracksFragment);
                // 80 is Gravity.BOTTOM
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 80);
                // With no sectors, the whole population step is skipped and the branch goes
                // straight to popupMenu.a().
                if (!sectors.isEmpty()) {
                    popupMenu.a.clear();
                    // sectors.get(0) is reached only because of the emptiness check above;
                    // menuSectors combines a value derived from that first sector's type with
                    // sectors.
                    List menuSectors = g1.u.f.N(p2.q.a.a_2.H(UiUtils.sectorTypeOf(((SkiSector) sectors.get(0)).getType())), sectors);
                    int i = 0;
                    for (Object next : menuSectors) {
                        int i2 = i + 1;
                        SkiSector skiSector = (SkiSector) next;
                        // Each entry gets the sector's hashCode as one argument and its zero-based
                        // position i as another; for example, the third sector gets i = 2.
                        popupMenu.a.a(0, skiSector.hashCode(), i, UiUtils.sectorTitle(skiTracksFragment, skiSector));
                        // The listener holds menuSectors, the fragment and sectors, and because it
                        // is assigned inside the loop it is set only when at least one sector
                        // exists.
                        popupMenu.c = new SkiTracksSectorMenuListener(menuSectors, skiTracksFragment, sectors);
                        i = i2;
                    }
                }
                popupMenu.a();
                return;
            case 1:
                // On this path third must be a SkiTrack rather than a SkiTracks; any other type
                // throws a ClassCastException.
                UiUtils.showSkiTrack((SkiTracksFragment) this.first, (SkiTrack) this.third);
                return;
            default:
                // Other ids throw a NullPointerException.
                throw null;
        }
    }
}
