package app.ski.tracks.ui;

/**
 * Type returned by the setters of {@link SkiTrackItemModel}.
 */
public interface SkiTrackItemBuilder {}
