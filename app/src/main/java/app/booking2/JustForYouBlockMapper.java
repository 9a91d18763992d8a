/*
 * Turns one CMS "just for you" block into a Block.JustForYou, reaching the repository through the
 * TripActivitiesLoader that created this mapper. A block whose type string does not resolve to a
 * known ContentType is logged under the trip tag and mapped to null instead of throwing, so
 * callers must tolerate null entries.
 */
package app.booking2;

import android.util.Log;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.paragraph.Block;

import java.util.Objects;

import app.cms.dto.block.CmsJustForYouBlock;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JustForYouBlockMapper extends Lambda<Block> implements Function1<CmsJustForYouBlock, Block> {
    public final TripActivitiesLoader owner;

    public JustForYouBlockMapper(TripActivitiesLoader ref) {
        super(1);
        this.owner = ref;
    }

    @Override // kotlin.jvm.functions.Function1
    public Block invoke(CmsJustForYouBlock cmsJustForYouBlock) {
        Block.JustForYou justForYou;
        CmsJustForYouBlock it = cmsJustForYouBlock;
        BookingRepository bookingRepository = this.owner.client;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Throws NullPointerException if the loader was built without a repository.
        Objects.requireNonNull(bookingRepository);
        ContentType contentType = ContentType.Companion.fromString(it.getType());
        if (contentType == null) {
            Log.e("cm.trip", new StringBuilder("Unknown type: ").append(it.getType()).toString());
            justForYou = null;
        } else {
            String id = it.getNid();
            String title = it.getTitle();
            Image image = AppUtilsKt.toImage(bookingRepository, it.getFieldImage(), ImageFormat.CARD_BIG);
            String subtitle = it.getFieldTitleSlug();
            // Every block gets the same fixed flags, false and true, and null as the fourth
            // argument; the image is built in the big card format.
            justForYou = new Block.JustForYou(id, contentType, false, null, true, image, title, subtitle);
        }
        return justForYou;
    }
}
