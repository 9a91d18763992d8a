/*
 * Four bands of the day, declared in the order they occur after midnight.
 */
package app.time;

public enum TimeOfDay {
    NIGHT,
    MORNING,
    AFTERNOON,
    EVENING;

    TimeOfDay() {
    }
}
