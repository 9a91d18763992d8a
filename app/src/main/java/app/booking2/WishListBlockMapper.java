/*
 * Turns one CmsWishList from the network into a Block.WishList, reaching the repository through
 * the owning WishListLoader to map the image. A type string that ContentType cannot parse is
 * logged under the cm.trip tag and yields null instead of a block, so whatever consumes the
 * results must allow null entries.
 */
package app.booking2;

import android.util.Log;

import app.cms.dto.block.CmsWishList;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.paragraph.Block;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishListBlockMapper extends Lambda implements Function1 {
    public final WishListLoader loader;

    @Override
    public Object invoke(Object o) {
        CmsWishList wish = (CmsWishList) o;
        // The repository is used only for the image conversion below.
        BookingRepository repository = this.loader.repository;
        ContentType type = ContentType.Companion.fromString(wish.getType());
        Block.WishList list;
        // A null here means fromString did not recognise the type string; no image or title is
        // read in that case.
        if (type == null) {
            Log.e("cm.trip", new StringBuilder("Unknown type: ").append(wish.getType()).toString());
            list = null;
        } else {
            String nid = wish.getNid();
            String title = wish.getTitle();
            // Wish-list images are always mapped in the CARD_BIG format.
            Image image = app.util.AppUtilsKt.toImage(repository, wish.getFieldImage(), ImageFormat.CARD_BIG);
            String titleSlug = wish.getFieldTitleSlug();
            // mask 4: the third argument takes its default value
            list = new Block.WishList(nid, type, false, null, true, image, title, titleSlug);
        }
        return list;
    }

    public WishListBlockMapper(WishListLoader loader) {
        super(1);
        this.loader = loader;
    }
}
