/*
 * Acts on a trip id and boolean pair, as produced when TripTraitsConsumer succeeds. It drives
 * TripRouter's screenNavigator only when a content id was captured.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

public final class TripTraitsAction extends Lambda implements Function2 {
    public final TripRouter navigator;
    public final String contentId;

    public TripTraitsAction(TripRouter tripRouter, String contentId) {
        super(2);
        this.navigator = tripRouter;
        this.contentId = contentId;
    }

    @Override 
    public Object invoke(Object first, Object second) {
        // The first argument must be a Number and the second a Boolean, or the casts throw
        // ClassCastException.
        long longValue = ((Number) first).longValue();
        boolean booleanValue = ((Boolean) second).booleanValue();
        String contentId = this.contentId;
        // A null content id makes the whole action a no-op.
        if (contentId != null) {
            // When true, restartAtStart runs before trackGalleryOpened. Otherwise the trip status
            // is set from contentId and the trip id.
            if (booleanValue) {
                this.navigator.screenNavigator.restartAtStart();
                this.navigator.screenNavigator.trackGalleryOpened(contentId, longValue);
            } else {
                this.navigator.screenNavigator.openTripHome(contentId, longValue, false);
            }
        }
        return Unit.INSTANCE;
    }
}
