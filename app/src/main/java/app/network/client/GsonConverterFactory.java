/*
 * Retrofit converter factory that ApiClient registers after the scalars factory, using the Gson
 * built by GsonHelper. Both the delegate and the String path share that one Gson instance, so its
 * date adapters apply everywhere.
 */
package app.network.client;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Picks converters by target type. Response bodies read as exactly String go to
 * GsonResponseConverter; every other type uses the standard Gson converter.
 */
public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final retrofit2.converter.gson.GsonConverterFactory gsonConverter;

    public GsonConverterFactory(Gson gson) {
        if (gson != null) {
            this.gson = gson;
            this.gsonConverter = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            return;
        }
        // A null Gson fails here, at construction, rather than later when a converter is
        // requested.
        throw new NullPointerException("gson == null");
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the raw String class matches. A parameterized type such as List<String> is not
        // equal to it and goes to the delegate.
        if (!type.equals(String.class)) {
            retrofit2.converter.gson.GsonConverterFactory converter = this.gsonConverter;
            return converter.responseBodyConverter(type, annotations, retrofit);
        }
        return new GsonResponseConverter(this.gson, type);
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        retrofit2.converter.gson.GsonConverterFactory converter = this.gsonConverter;
        return converter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
