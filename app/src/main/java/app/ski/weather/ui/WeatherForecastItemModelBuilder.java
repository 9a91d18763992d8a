/*
 * Empty interface with no methods or constants of its own.
 */
package app.ski.weather.ui;

public interface WeatherForecastItemModelBuilder {
}
