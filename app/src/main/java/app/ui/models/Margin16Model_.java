package app.ui.models;

/**
 * The 16dp margin row as the builders name it.
 */
public class Margin16Model_ extends Margin16Model {
}
