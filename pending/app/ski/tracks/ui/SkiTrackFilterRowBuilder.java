package app.ski.tracks.ui;

/**
 * Type returned by the setters of {@link SkiTrackFilterRowModel}.
 */
public interface SkiTrackFilterRowBuilder {}
