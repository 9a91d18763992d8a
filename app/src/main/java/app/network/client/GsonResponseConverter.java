package app.network.client;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Parses the whole response body as JSON into type, falling back to the raw text.
 */
public final class GsonResponseConverter<T> implements retrofit2.Converter<ResponseBody, Object> {
    public final Gson gson;
    public final Type type;

    public GsonResponseConverter(Gson gson, Type type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override // retrofit2.Converter
    public Object convert(ResponseBody value) throws java.io.IOException {
        ResponseBody body = (ResponseBody) value;
        Intrinsics.checkNotNullParameter(body, "value");
        String text = body.string();
        Object result = text;
        try {
            // Only a JsonParseException is caught here; any other failure while parsing propagates to the
            // caller.
            result = this.gson.fromJson(text, this.type);
        } catch (JsonParseException ignored) {
            // the raw body text is returned when it cannot be parsed
        }
        return result;
    }
}
