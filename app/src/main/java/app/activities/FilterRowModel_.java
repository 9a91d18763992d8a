package app.activities;

/**
 * The activities filter row model as the builders name it.
 */
public class FilterRowModel_ extends FilterRowModel {
}
