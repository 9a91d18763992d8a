/*
 * Wraps the URL of a FaceUrlDto in a FaceUrl and turns a null URL into the empty string, so the
 * result never holds null. One stateless INSTANCE is shared.
 */
package app.spa.availability;

import com.elvavio.normerex.domain.model.story.FaceUrl;

import app.network.model.face.dto.FaceUrlDto;

public final class FaceUrlMapper extends g1.y.c.j implements g1.y.b.l {
    public static final FaceUrlMapper INSTANCE = new FaceUrlMapper();

    public FaceUrlMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FaceUrlDto urlDto = (FaceUrlDto) obj;
        String url = urlDto.getUrl();
        if (url == null) {
            url = "";
        }
        return new FaceUrl(url);
    }
}
