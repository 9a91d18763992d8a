/*
 * Handles a trip detail Resource. On success it passes the trip's resort id to the callback, on
 * error it logs the notification's trip id, and it ignores any other Resource kind.
 */
package app.navigation;

import android.util.Log;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.NotificationData;
import com.elvavio.normerex.domain.model.Trip;

import kotlin.jvm.functions.Function1;

public final class TripDetailConsumer<T> implements io.reactivex.functions.Consumer {
    public final Function1 onResortSelected;
    public final NotificationData notificationData;

    public TripDetailConsumer(Function1 onResortSelected, NotificationData notificationData) {
        this.onResortSelected = onResortSelected;
        this.notificationData = notificationData;
    }

    @Override 
    public void accept(Object obj) {
        Resource<Trip> resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            // Assumes the success data is a Trip with a resort. No null guard exists before
            // reading the resort id.
            this.onResortSelected.invoke(((Trip) ((Resource.Success) resource).getData()).getResort().getResortId());
        } else if (resource instanceof Resource.Error) {
            Log.e("cm.navigation", "Error getting trip detail for tripId: " + this.notificationData.getTripId());
        }
    }
}
