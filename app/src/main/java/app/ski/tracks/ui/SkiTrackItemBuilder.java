/*
 * Declares chained setters for one ski track row, each returning the builder so calls can be
 * strung together.
 */
package app.ski.tracks.ui;

/**
 * Type returned by the setters of {@link SkiTrackItemModel}.
 */
public interface SkiTrackItemBuilder {
    SkiTrackItemBuilder trackName(CharSequence trackName);

    /**
     * The only setter here whose value addTo does not require; it defaults to 0.
     */
    SkiTrackItemBuilder trackOpenStatus(int trackOpenStatus);

    SkiTrackItemBuilder levelColor(String levelColor);

    SkiTrackItemBuilder statusColor(CharSequence statusColor);

    SkiTrackItemBuilder clickListener(android.view.View.OnClickListener clickListener);
}
