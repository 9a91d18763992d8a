/*
 * A Kotlin function object that converts a CmsResort into SyleNorToConsolidate by delegating to
 * the SyleNorMapper held by the repository.
 */
package app.resort.map;

import app.cms.link.CmsResort;
import app.resort.sync.SyleNorToConsolidate;
import app.resort.data.SyleNorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResortDetailsMapper extends Lambda<SyleNorToConsolidate> implements Function1<CmsResort, SyleNorToConsolidate> {
    public final ResortRepository repository;

    @Override
    public SyleNorToConsolidate invoke(CmsResort obj) {
        CmsResort it = (CmsResort) obj;
        SyleNorMapper syleNorMapper = this.repository.resortMapper;
        return syleNorMapper.mapToSyleNor(it);
    }

    /**
     * An arity of 1 matches the single CmsResort argument of invoke.
     */
    public ResortDetailsMapper(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }
}
