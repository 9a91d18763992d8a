/*
 * Casts each untyped argument to PhotoFosunDto, hands it to the static helper h0 and returns that
 * helper's result unchanged. A single shared INSTANCE serves every call.
 */
package app.spa.availability;

import app.network.model.face.dto.PhotoFosunDto;

public final class FaceModelListMapper extends g1.y.c.j implements g1.y.b.l {
    public static final FaceModelListMapper INSTANCE = new FaceModelListMapper();

    public FaceModelListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PhotoFosunDto photoDto = (PhotoFosunDto) obj;
        g1.y.c.i_2.d(photoDto, "it");
        return i.f.a.d.a.h0(photoDto);
    }
}
