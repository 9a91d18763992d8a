/*
 * Maps any JSON response of the add-attendee request to the single NoValue instance and ignores
 * the body; the shared INSTANCE serves every AddAttendeeCall.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.NoValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonElement;

public final class AttendeeAddMapper extends Lambda<NoValue> implements Function1<JsonElement, NoValue> {
    public static final AttendeeAddMapper INSTANCE = new AttendeeAddMapper();

    @Override
    public final NoValue invoke(JsonElement param) {
        return NoValue.INSTANCE;
    }

    public AttendeeAddMapper() {
        super(1);
    }
}
