/*
 * Converts a Weather2 into WeatherWithTemperatures. If the description, its code, the parsed code
 * or the temperature block is missing, it falls back to WeatherCode.UNKNOWN with four empty
 * strings, and ResultWeatherFilter treats that code as an error.
 */
package app.resort.map;

import app.weather.Temperature;
import app.weather.Weather2;
import app.weather.WeatherDescription;
import com.elvavio.normerex.domain.model.WeatherCode;
import com.elvavio.normerex.domain.model.WeatherWithTemperatures;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherTemperaturesMapper extends Lambda<WeatherWithTemperatures> implements Function1<Weather2, WeatherWithTemperatures> {
    public static final WeatherTemperaturesMapper INSTANCE = new WeatherTemperaturesMapper();

    @Override
    public WeatherWithTemperatures invoke(Weather2 obj) {
        Weather2 it = (Weather2) obj;
        // This default is returned unchanged unless every nested check below succeeds.
        WeatherWithTemperatures resortWeather = new WeatherWithTemperatures(WeatherCode.UNKNOWN, "", "", "", "");
        WeatherDescription weatherDescription = it.getWeather();
        if (weatherDescription != null) {
            String code = weatherDescription.getCode();
            if (code != null) {
                WeatherCode weatherCode = WeatherCode.Companion.fromString(code);
                // A null result from parsing the code also keeps the fallback.
                if (weatherCode != null) {
                    Temperature temp = it.getTemperature();
                    if (temp != null) {
                        // The night, morning, afternoon and evening values are each formatted by
                        // formatTemperature, which also receives the whole Weather2 object.
                        resortWeather = new WeatherWithTemperatures(weatherCode, ResortMappersKt.formatTemperature(temp.getNight(), it), ResortMappersKt.formatTemperature(temp.getMorning(), it), ResortMappersKt.formatTemperature(temp.getAfternoon(), it), ResortMappersKt.formatTemperature(temp.getEvening(), it));
                    }
                }
            }
        }
        return resortWeather;
    }

    public WeatherTemperaturesMapper() {
        super(1);
    }
}
