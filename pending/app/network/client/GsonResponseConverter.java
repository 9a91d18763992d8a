package app.network.client;

import g1.y.c.Intrinsics;

import i.f.d.Gson;
import i.f.d.u;

import java.lang.reflect.Type;

import t2.j0;

/**
 * Parses the whole response body as JSON into type, falling back to the raw text.
 */
public final class GsonResponseConverter<T> implements w2.h {
    public final Gson gson;
    public final Type type;

    public GsonResponseConverter(Gson gson, Type type) {
        Intrinsics.e(gson, "gson");
        Intrinsics.e(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override // w2.h
    public Object a(Object value) {
        j0 body = (j0) value;
        Intrinsics.e(body, "value");
        String text = body.h();
        Object result = text;
        try {
            // Only a u exception is caught here; any other failure while parsing propagates to the
            // caller.
            result = this.gson.f(text, this.type);
        } catch (u ignored) {
            // the raw body text is returned when it cannot be parsed
        }
        return result;
    }
}
