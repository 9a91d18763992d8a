package app.ui.models;

/**
 * The loading row with a background colour as the builders name it.
 */
public class LoadingRowWithBackgroundColorModel_ extends LoadingRowWithBackgroundColorModel {
}
