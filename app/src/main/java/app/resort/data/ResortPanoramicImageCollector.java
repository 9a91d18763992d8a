/*
 * Maps a list of SyleNor to their panoramic images, keeping input order. An empty input gives an
 * empty list, and any non-SyleNor element fails the cast.
 */
package app.resort.data;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.SyleNor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ResortPanoramicImageCollector<T, R> implements Function {
    public static final ResortPanoramicImageCollector INSTANCE = new ResortPanoramicImageCollector();

    public ResortPanoramicImageCollector() {
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "resortImages");
        ArrayList arrayList = new ArrayList();
        for (Object syleNor : list) {
            Image resortPanoramicImage = ((SyleNor) syleNor).getResortPanoramicImage();
            // Resorts without a panoramic image are skipped, so three resorts with one missing
            // image give two images.
            if (resortPanoramicImage != null) {
                arrayList.add(resortPanoramicImage);
            }
        }
        return arrayList;
    }
}
