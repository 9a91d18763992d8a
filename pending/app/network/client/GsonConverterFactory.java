package app.network.client;

import i.f.d.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import t2.h0;
import t2.j0;

import w2.b0;

/**
 * Picks converters by target type. Response bodies read as exactly String go to
 * GsonResponseConverter; every other type uses the standard Gson converter.
 */
public class GsonConverterFactory extends w2.h.a {
    public final Gson gson;
    public final w2.h0.a.a gsonConverter;

    public GsonConverterFactory(Gson gson) {
        if (gson != null) {
            this.gson = gson;
            this.gsonConverter = new w2.h0.a.a(gson);
            return;
        }
        throw new NullPointerException("gson == null");
    }

    @Override // w2.h.a
    public w2.h<j0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        if (!type.equals(String.class)) {
            w2.h0.a.a converter = this.gsonConverter;
            i.f.d.b0 adapter = converter.a.g(new i.f.d.f0.a<>(type));
            return new w2.h0.a.c<>(converter.a, adapter);
        }
        return new GsonResponseConverter(this.gson, type);
    }

    @Override // w2.h.a
    public w2.h<?, h0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0 retrofit) {
        w2.h0.a.a converter = this.gsonConverter;
        i.f.d.b0 adapter = converter.a.g(new i.f.d.f0.a<>(type));
        return new w2.h0.a.b<>(converter.a, adapter);
    }
}
