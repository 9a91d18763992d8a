/*
 * Empty interface that the grid model implements and returns from its setters.
 */
package app.ski.weather.ui;

public interface WeatherForecastFlexboxGridCenteredModelBuilder {
}
