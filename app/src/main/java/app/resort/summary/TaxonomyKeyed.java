package app.resort.summary;

/**
 * Identifies a taxonomy entry by taxonomyId and vid together.
 */
public interface TaxonomyKeyed {
    String getTaxonomyId();

    String getVid();
}
