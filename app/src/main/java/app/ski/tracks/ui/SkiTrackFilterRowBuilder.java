package app.ski.tracks.ui;

/**
 * Type returned by the setters of {@link SkiTrackFilterRowModel}.
 */
public interface SkiTrackFilterRowBuilder {
    SkiTrackFilterRowBuilder filterText(CharSequence filterText);

    SkiTrackFilterRowBuilder clickListener(android.view.View.OnClickListener clickListener);
}
