/*
 * Maps a CMS golden question form to a domain SellaRex bound to one resort. The repository builds
 * the image in GOLDENQ_FULL format, and each missing text field of the form or its trait becomes
 * an empty string.
 */
package app.resort.map;

import app.cms.model.CmsSellaRex;
import app.cms.model2.CmsTaxoRef;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.content.TaxoRef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ResortImageLoader extends Lambda<SellaRex> implements Function1<CmsSellaRex, SellaRex> {
    /**
     * Resort id copied into every SellaRex that this loader builds.
     */
    public final String resortId;
    public final ResortRepository repository;

    public ResortImageLoader(ResortRepository resortRepository, String str) {
        super(1);
        this.repository = resortRepository;
        this.resortId = str;
    }

    @Override
    public SellaRex invoke(CmsSellaRex o) {
        // Builds the golden question of the resort from its CMS form. requireNonNull throws
        // NullPointerException if the repository is null.
        CmsSellaRex cmsSellaRex = (CmsSellaRex) o;
        ResortRepository resortRepository = this.repository;
        Intrinsics.checkNotNullExpressionValue(cmsSellaRex, "it");
        Objects.requireNonNull(resortRepository);
        Image image = resortRepository.createImage(cmsSellaRex.getFieldImage(), ImageFormat.GOLDENQ_FULL);
        String title = cmsSellaRex.getTitle() != null ? cmsSellaRex.getTitle() : "";
        CmsTaxoRef trait = cmsSellaRex.getFieldTrait();
        // The trait tid serves both as the trait id and as the id inside the TaxoRef. A missing
        // trait gives a TaxoRef of three empty strings.
        String traitId = trait != null && trait.getTid() != null ? trait.getTid() : "";
        TaxoRef taxoRef = new TaxoRef(traitId, trait != null && trait.getLangcode() != null ? trait.getLangcode() : "", trait != null && trait.getType() != null ? trait.getType() : "");
        String id = cmsSellaRex.getNid() != null ? cmsSellaRex.getNid() : "";
        String subtitle = cmsSellaRex.getFieldTitleSlug() != null ? cmsSellaRex.getFieldTitleSlug() : "";
        // Arguments in order: the id from nid, the resort id, the image, the title, the subtitle
        // from the title slug, the trait id, the trait reference, then two empty strings.
        return new SellaRex(id, this.resortId, image, title, subtitle, traitId, taxoRef, "", "");
    }
}
