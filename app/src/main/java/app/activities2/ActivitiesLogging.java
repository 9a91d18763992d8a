package app.activities2;

/**
 * The log tag of the activity schedule calls.
 */
public final class ActivitiesLogging {
    public static final String logger = "cm.activities";
}
