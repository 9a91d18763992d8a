package app.seminar;

import com.elvavio.normerex.domain.model.NoValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lib.json.JsonData;

/**
 * The response body is discarded, and any JSON maps to NoValue.
 */
public final class AttendeeAddMapper extends Lambda implements Function1<JsonData, NoValue> {
    public static final AttendeeAddMapper INSTANCE = new AttendeeAddMapper();

    @Override
    public final NoValue invoke(JsonData param) {
        return NoValue.INSTANCE;
    }

    public AttendeeAddMapper() {
        super(1);
    }
}
