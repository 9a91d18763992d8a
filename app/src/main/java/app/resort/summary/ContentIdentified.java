package app.resort.summary;

/**
 * Identifies content by its own id together with the owning resort id.
 */
public interface ContentIdentified {
    String getId();

    String getResortId();
}
