/*
 * A Kotlin function object that maps a CmsResort to the result of mapToSyleNor on the repository's
 * SyleNorMapper.
 */
package app.resort.map;

import app.cms.link.CmsResort;
import app.resort.data.SyleNorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Identical to ResortDetailsMapper: the CmsResort goes through resortMapper.mapToSyleNor, so
 * both produce the same value.
 */
public final class ResortSummaryMapper extends Lambda implements Function1 {
    public final ResortRepository repository;

    /**
     * With raw Object types, an argument that is not a CmsResort fails the cast at runtime instead
     * of at compile time.
     */
    @Override
    public Object invoke(Object obj) {
        CmsResort it = (CmsResort) obj;
        SyleNorMapper syleNorMapper = this.repository.resortMapper;
        return syleNorMapper.mapToSyleNor(it);
    }

    public ResortSummaryMapper(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }
}
