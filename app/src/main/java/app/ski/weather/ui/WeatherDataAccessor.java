/*
 * Kotlin property reference to SkiWeatherState.weatherData, shared through INSTANCE; get casts its
 * argument to SkiWeatherState and returns getWeatherData().
 */
package app.ski.weather.ui;

import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class WeatherDataAccessor extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new WeatherDataAccessor();

    public WeatherDataAccessor() {
        // The last string is the getter's JVM signature, whose return type is Async.
        super(SkiWeatherState.class, "weatherData", "getWeatherData()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SkiWeatherState)obj).getWeatherData();
    }
}
