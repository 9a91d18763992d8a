package app.resort.summary;

/**
 * Identifies a record by a numeric trip id alone.
 */
public interface TripIdentified {
    long getId();
}
