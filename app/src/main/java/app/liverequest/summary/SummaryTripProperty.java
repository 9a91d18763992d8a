/*
 * Kotlin property reference to LiveRequestSummaryState's trip, shared through the single INSTANCE,
 * for code that takes a KProperty1 to select that value.
 */
package app.liverequest.summary;

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SummaryTripProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SummaryTripProperty();

    public SummaryTripProperty() {
        // Owner class, property name and JVM getter signature identify the property for
        // reflection; the signature gives the getter's return type as an MvRx Async.
        super(LiveRequestSummaryState.class, "trip", "getTrip()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((LiveRequestSummaryState) obj).getTrip();
    }
}
