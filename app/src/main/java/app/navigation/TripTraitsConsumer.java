/*
 * On a successful Resource it passes the trip id and data to the callback. On error it logs the
 * trip id, and it ignores other Resource kinds.
 */
package app.navigation;

import android.util.Log;

import app.network.client.Resource;

import kotlin.jvm.functions.Function2;

public final class TripTraitsConsumer<T> implements io.reactivex.functions.Consumer {
    public final Function2 onTraitsLoaded;
    public final long tripId;

    public TripTraitsConsumer(Function2 onTraitsLoaded, long tripId) {
        this.onTraitsLoaded = onTraitsLoaded;
        this.tripId = tripId;
    }

    @Override 
    public void accept(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            // The trip id is boxed to Long. When paired with TripTraitsAction, the data must be a
            // Boolean to pass that action's cast.
            this.onTraitsLoaded.invoke(this.tripId, ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            StringBuilder builder = new StringBuilder("Error getting traits for trip with tripId: ");
            builder.append(this.tripId);
            Log.e("cm.navigation", builder.toString());
        }
    }
}
