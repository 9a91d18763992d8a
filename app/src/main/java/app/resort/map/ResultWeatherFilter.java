/*
 * Turns a weather Resource into an error when its data carries WeatherCode.UNKNOWN, the fallback
 * that WeatherTemperaturesMapper returns when input is missing. Any other resource is passed
 * through unchanged, and one stateless instance is shared.
 */
package app.resort.map;

import app.network.client.Failure;
import app.network.client.Resource;
import com.elvavio.normerex.domain.model.WeatherCode;
import com.elvavio.normerex.domain.model.WeatherWithTemperatures;
import io.reactivex.functions.Function;

public final class ResultWeatherFilter<T, R> implements Function<T, R> {
    public static final ResultWeatherFilter INSTANCE = new ResultWeatherFilter();

    @Override
    public R apply(T it) {
        Resource resource;
        Resource input = (Resource) it;
        if (input instanceof Resource.Error) {
            // An incoming error is wrapped in a new Resource.Error that carries the same error.
            resource = new Resource.Error(((Resource.Error) input).getError());
        } else {
            WeatherWithTemperatures data = (WeatherWithTemperatures) input.getData();
            // Null data gives a null code, which is not UNKNOWN, so a resource with null data is
            // passed through unchanged.
            if ((data != null ? data.getWeatherCode() : null) == WeatherCode.UNKNOWN) {
                // Reading the field initialises the resort module holder
                resource = new Resource.Error(new Failure.Internal("cm.resort", "Null weather"));
            } else {
                resource = input;
            }
        }
        return (R) resource;
    }
}
