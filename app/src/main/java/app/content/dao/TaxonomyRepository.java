/*
 * Stores a taxonomy by serialising the whole TaxonomyKeyed to JSON and inserting it through the
 * ContentItemDao as a PersistedTaxonomySerialized row.
 */
package app.content.dao;

import com.google.gson.Gson;

import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

public final class TaxonomyRepository {

    public final ContentItemDao taxonomyDao;

    public final Gson gson;

    public TaxonomyRepository(ContentItemDao taxonomyDao, Gson gson) {
        this.taxonomyDao = taxonomyDao;
        this.gson = gson;
    }

    /**
     * Builds the row with toEntity, then hands it to the DAO.
     */
    public final void save(TaxonomyKeyed taxonomy) {
        taxonomyDao.insertItem(toEntity(taxonomy));
    }

    /**
     * The taxonomy id and vid become the row's key columns, and the complete object becomes its
     * data string.
     */
    public final PersistedTaxonomySerialized toEntity(TaxonomyKeyed taxonomyKeyed) {
        String taxonomyId = taxonomyKeyed.getTaxonomyId();
        String vid = taxonomyKeyed.getVid();
        String data = gson.toJson(taxonomyKeyed);
        return new PersistedTaxonomySerialized(taxonomyId, vid, data);
    }
}
