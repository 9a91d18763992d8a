/*
 * Maps one story JSON object to a StoryElement by reading its "type" field and, for the two known
 * story types, deserialising the whole object with the repository's Gson into the matching CMS
 * class. The first type yields a photo element through AppUtilsKt. The second yields a
 * StoryCmsImage assembled from the content's media, record id, title, category and content type.
 * Unknown type names are logged and give null, so callers receive null rather than an exception.
 */
package app.booking2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.content.TaxoRef;
import com.elvavio.normerex.domain.model.story.StoryElement;
import com.elvavio.normerex.domain.model.story.StoryType;

import java.lang.reflect.Type;
import java.util.Objects;

import app.cms.story.StoryCmsContent;
import app.cms.model.story.fosun.CmsPhotoFosun;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoryElementMapper extends Lambda<StoryElement> implements Function1<JsonObject, StoryElement> {
    public final BookingRepository client;

    public StoryElementMapper(BookingRepository resortRepository) {
        super(1);
        this.client = resortRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public StoryElement invoke(JsonObject jsonObject) {

        JsonObject storyJson = jsonObject;
        StoryElement element = null;
        BookingRepository bookingRepository = this.client;
        Intrinsics.checkNotNullExpressionValue(storyJson, "it");
        Objects.requireNonNull(bookingRepository);
        StoryType.Companion companion = StoryType.Companion;
        // A missing "type" member makes get return null, and this line then throws
        // NullPointerException; a value that cannot be read as a string throws from getAsString.
        String typeName = storyJson.get("type").getAsString();
        Intrinsics.checkNotNullExpressionValue(typeName, "this.get(\"type\").asString");
        StoryType storyType = companion.fromString(typeName);
        if (storyType == null) {
            Log.e("cm.trip", new StringBuilder("Unknown story type: ").append(storyJson.get("type").getAsString()).toString());
        } else {
            // Branches on enum position, so reordering the StoryType constants changes which
            // mapping each type gets; any position past 1 throws NoWhenBranchMatchedException.
            int ordinal = storyType.ordinal();
            if (ordinal == 0) {
                Gson gson = bookingRepository.getGson();
                // Primitives.wrap leaves a non-primitive class unchanged, so the cast only checks
                // that the parsed object is of the target class.
                Object photo = com.google.gson.internal.Primitives.wrap(CmsPhotoFosun.class).cast(gson.fromJson(storyJson, (Type) CmsPhotoFosun.class));
                Intrinsics.checkNotNullExpressionValue(photo, "gson\n                .fr\u2026ryPhotoFosun::class.java)");
                element = app.util.AppUtilsKt.toPhotoFosun((CmsPhotoFosun) photo);
            } else if (ordinal == 1) {
                Gson gson = bookingRepository.getGson();
                Object content = com.google.gson.internal.Primitives.wrap(StoryCmsContent.class).cast(gson.fromJson(storyJson, (Type) StoryCmsContent.class));
                Intrinsics.checkNotNullExpressionValue(content, "gson\n                .fr\u2026ryCmsContent::class.java)");
                StoryCmsContent storyContent = (StoryCmsContent) content;
                ImageFormat imageFormat = ImageFormat.CARD_BIG;
                String imageBaseUrl = bookingRepository.getConfigurationProvider().getUrl();
                String imagePath = storyContent.getContentMedia().getFile().getUrl();
                // A null file url becomes an empty path, and the image is paired with the
                // configured base url.
                Image image = new Image("no", imageFormat, imagePath != null ? imagePath : "", imageBaseUrl, "0");
                String url;
                // image media use the built image url, other media their own link
                if (kotlin.text.StringsKt.startsWith(storyContent.getContentMedia().getFile().getFilemime(), "image/", false)) {
                    url = image.getUrl();
                } else {
                    // Also taken for mime types that differ only in case, e.g. "IMAGE/png",
                    // because the prefix test is case-sensitive.
                    url = storyContent.getContentImage();
                }
                ImageSvg imageSvg = new ImageSvg("", bookingRepository.getConfigurationProvider().getUrl());
                String title = storyContent.getRecordId();
                String description = storyContent.getContentTitle();

                if (description == null) {
                    description = "";
                }
                String descriptionText = description;
                // A null url from either branch, like a null title above, becomes an empty string,
                // so the StoryCmsImage gets non-null text.
                String mediaUrl = url != null ? url : "";
                TaxoRef taxoRef = app.util.AppUtilsKt.toTaxoRef(storyContent.getContentActivityCategory());
                String contentId = storyContent.getContentId();
                ContentType.Companion companion2 = ContentType.Companion;

                String contentTypeName = storyContent.getContentType();
                // An absent content type is looked up as the empty string, and whatever fromString
                // returns is passed on unchanged.
                contentTypeName = contentTypeName != null ? contentTypeName : "";

                element = new StoryElement.StoryCmsImage(title, image, imageSvg, contentId, companion2.fromString(contentTypeName), mediaUrl, descriptionText, taxoRef);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return element;
    }
}
