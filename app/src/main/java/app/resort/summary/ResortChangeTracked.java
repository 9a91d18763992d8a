package app.resort.summary;

/**
 * Exposes a resort identifier together with its changed string.
 */
public interface ResortChangeTracked {
    String getChanged();

    String getResortId();
}
