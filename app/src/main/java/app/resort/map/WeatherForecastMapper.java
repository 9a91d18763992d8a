/*
 * Flattens a SkiWeather response into a list of WeatherData, one for each zone of each station
 * that has at least one forecast, in station order and then zone order. Each forecast becomes a
 * WeatherDayForecast: temperatures get a degree sign, wind gets "km/h" and cumul gets "cm", and
 * sky and visibility codes are parsed by their companion fromString. Every zone entry shares its
 * station's bulletin text and webcams.
 */
package app.resort.map;

import i.a.a.m.t.m.skiweather.Forecast;
import i.a.a.m.t.m.skiweather.SkiWeather;
import i.a.a.m.t.m.skiweather.WeatherStation;
import i.a.a.m.t.m.skiweather.Zone;
import com.elvavio.normerex.domain.model.ski.SkyId;
import com.elvavio.normerex.domain.model.ski.Visibility;
import com.elvavio.normerex.domain.model.ski.WeatherData;
import com.elvavio.normerex.domain.model.ski.WeatherDayForecast;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherForecastMapper extends Lambda implements Function1 {
    public static final WeatherForecastMapper INSTANCE = new WeatherForecastMapper();

    @Override
    public Object invoke(Object obj) {
        SkiWeather it = (SkiWeather) obj;
        Iterable stations = it.getStations();
        ArrayList allWeatherData = new ArrayList();
        for (Object stationItem : stations) {
            WeatherStation station = (WeatherStation) stationItem;
            Iterable zones = station.getZones();
            // This list holds one slot per zone, with null for a zone that has no forecasts, so it
            // is pre-sized to the zone count.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(zones, 10));
            for (Object zoneItem : zones) {
                Zone zone = (Zone) zoneItem;
                WeatherData weatherData = null;
                // Zones without any forecast produce no weather data
                if (((Forecast) CollectionsKt.firstOrNull(zone.getForecasts())) != null) {
                    Iterable forecasts = zone.getForecasts();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
                    for (Object forecastItem : forecasts) {
                        Forecast forecast = (Forecast) forecastItem;
                        // Example: a temperature of 5, a wind of 20 and a cumul of 15 give the
                        // strings "5°", "20km/h" and "15cm".
                        arrayList2.add(new WeatherDayForecast(forecast.getTemperature() + "°", SkyId.Companion.fromString(forecast.getCielId()), forecast.getTemperatureApm() + "°", SkyId.Companion.fromString(forecast.getCielIdApm()), forecast.getWind() + "km/h", Visibility.Companion.fromString(forecast.getVisibility()), forecast.getCumul() + "cm"));
                    }
                    ArrayList arrayList3 = arrayList2;
                    // The title is built as station, then " - ", then zone, so station "Summit"
                    // and zone "North" give "Summit - North". The bulletin day and comments are
                    // joined with a newline.
                    weatherData = new WeatherData(station.getStation() + " - " + zone.getName(), arrayList3, station.getBulletin().getDay() + "\n" + station.getBulletin().getComments(), ResortMappersKt.toSkiWebCams(station.getWebcams()));
                }
                arrayList.add(weatherData);
            }
            CollectionsKt.addAll(allWeatherData, arrayList);
        }
        // This removes the nulls left by zones without forecasts, and a station with no zones adds
        // nothing.
        return CollectionsKt.filterNotNull(allWeatherData);
    }

    public WeatherForecastMapper() {
        super(1);
    }
}
