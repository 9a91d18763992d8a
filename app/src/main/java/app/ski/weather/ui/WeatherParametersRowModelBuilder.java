package app.ski.weather.ui;

/**
 * The interface Weather parameters row model builder.
 */
public interface WeatherParametersRowModelBuilder {

}
