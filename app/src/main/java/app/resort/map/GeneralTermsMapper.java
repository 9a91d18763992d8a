/*
 * Function object that converts a CmsGeneralTerms from the CMS into a domain GeneralTerms holding
 * only its field description. The input is checked for null, and the repository reference must
 * also be non-null at call time. A mapper built with a null repository therefore fails on first
 * use with NullPointerException.
 */
package app.resort.map;

import app.cms.model.CmsGeneralTerms;
import com.elvavio.normerex.domain.model.GeneralTerms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class GeneralTermsMapper extends Lambda implements Function1 {
    public final ResortRepository repository;

    public GeneralTermsMapper(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        CmsGeneralTerms cmsGeneralTerms = (CmsGeneralTerms) o;
        ResortRepository resortRepository = this.repository;
        Intrinsics.checkNotNullExpressionValue(cmsGeneralTerms, "it");
        Objects.requireNonNull(resortRepository);
        return new GeneralTerms(cmsGeneralTerms.getFieldDescription());
    }
}
