/*
 * Converts one face photo DTO from the network into a domain FaceModelPhoto. A null URL, first
 * name or last name becomes the empty string, and the id passes through unchanged.
 * SpaAvailabilityNetwork hands an instance to the network caller as the mapper for each list
 * element.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.domain.model.story.FaceUrl;

import app.network.model.face.dto.FaceModelPhotoDto;

public final class FaceModelPhotoMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SpaAvailabilityNetwork network;

    public FaceModelPhotoMapper(SpaAvailabilityNetwork spaAvailabilityNetwork) {
        super(1);
        this.network = spaAvailabilityNetwork;
    }

    @Override
    public Object invoke(Object obj) {
        FaceModelPhotoDto photoDto = (FaceModelPhotoDto) obj;
        SpaAvailabilityNetwork network = this.network;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoDto, "it");
        // A null network reference fails here with a NullPointerException, before any DTO field is
        // read.
        if (network == null) {
            throw null;
        }
        String url = photoDto.getUrl();
        String fallback = "";
        if (url == null) {
            url = fallback;
        }
        FaceUrl faceUrl = new FaceUrl(url);
        String firstName = photoDto.getFirstName();
        if (firstName == null) {
            firstName = fallback;
        }
        String lastName = photoDto.getLastName();
        // The fallback variable is reused as the last name, so a null last name also ends up as
        // the empty string.
        if (lastName != null) {
            fallback = lastName;
        }
        return new FaceModelPhoto(faceUrl, firstName, fallback, photoDto.getId());
    }
}
