package app.resort.summary;

/**
 * Keys spa availability by trip and activity. The update time is not part of what this exposes.
 */
public interface SpaAvailabilityKeyed {
    String getActivityId();

    long getTripId();
}
