/*
 * Maps any JSON object to the shared NoValue instance and drops its contents.
 * TripRepository.refreshToken uses preset zero in one branch and preset one in the other, and both
 * presets reach the same case.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoValueMapper extends Lambda<NoValue> implements Function1<com.google.gson.JsonObject, NoValue> {
    public static final NoValueMapper instanceOne = new NoValueMapper(1);
    public static final NoValueMapper instanceZero = new NoValueMapper(0);

    public final int index;

    public NoValueMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final NoValue invoke(com.google.gson.JsonObject jsonElement) {
        // Indexes 0 and 1 fall into one branch, so either preset returns NoValue.INSTANCE whatever
        // the JSON holds.
        switch (this.index) {
            case 0:
            case 1:
                return NoValue.INSTANCE;
            default:
                throw null;
        }
    }
}
