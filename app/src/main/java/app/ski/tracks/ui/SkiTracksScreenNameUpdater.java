/*
 * Kotlin one-argument lambda that takes a SkiTracksState and, once its tracks are loaded, sets the
 * fragment's screen name from the resort id and the tracks' tracking field. In every case it
 * returns Unit.
 */
package app.ski.tracks.ui;

import com.elvavio.normerex.domain.model.content.SkiTracks;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksFragment;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkiTracksScreenNameUpdater extends Lambda implements Function1 {
    public final SkiTracksFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SkiTracksState state = (SkiTracksState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Async's invoke returns null until the tracks have loaded successfully, so the name is
        // only set after a successful load.
        SkiTracks skiTracks = (SkiTracks) state.getSkiTracks().invoke();
        if (skiTracks != null) {
            // Resort id 12 and tracking field Pistes give Resort_Content_12_Pistes.
            fragment.getViewModel().setScreenName("Resort_Content_" + state.getResortId() + '_' + skiTracks.getTrackingField());
        }
        return Unit.INSTANCE;
    }

    public SkiTracksScreenNameUpdater(SkiTracksFragment skiTracksFragment) {
        super(1);
        this.fragment = skiTracksFragment;
    }
}
