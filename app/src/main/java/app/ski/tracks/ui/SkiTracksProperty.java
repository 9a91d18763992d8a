/*
 * Kotlin property reference to SkiTracksState.skiTracks, shared through one INSTANCE. The name and
 * JVM getter signature given to super describe the same getter that get() calls, which returns the
 * Async holding the tracks.
 */
package app.ski.tracks.ui;

import com.elvavio.normerex.ui.ski.skitracks.SkiTracksState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SkiTracksProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SkiTracksProperty();

    public SkiTracksProperty() {
        super(SkiTracksState.class, "skiTracks", "getSkiTracks()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override // kotlin.reflect.KProperty1
    public Object get(Object obj) {
        return ((SkiTracksState) obj).getSkiTracks();
    }
}
