package app.resort.map;

import app.cms.model.CmsSellaRex;
import com.elvavio.normerex.domain.model.ImageFormat;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Objects;

public final class ResortImageLoader extends Lambda implements Function1 {
    public final String resortId;
    public final ResortContentRepository repository;

    public ResortImageLoader(ResortContentRepository resortRepository, String str) {
        super(1);
        this.repository = resortRepository;
        this.resortId = str;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        // Always returns null, whatever the golden question holds. requireNonNull throws
        // NullPointerException if the repository is null.
        CmsSellaRex cmsSellaRex = (CmsSellaRex) o;
        ResortContentRepository resortRepository = this.repository;
        Intrinsics.d(cmsSellaRex, "it");
        Objects.requireNonNull(resortRepository);
        resortRepository.createImage(cmsSellaRex.getFieldImage(), ImageFormat.GOLDENQ_FULL);
        i.f.a.d.a.t(cmsSellaRex.getTitle());
        return null;
    }
}
