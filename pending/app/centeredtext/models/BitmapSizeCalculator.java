/*
 * Function1 that scales a captured bitmap to a given width, keeping its aspect ratio through the
 * stored scale, PNG-encodes it into a shared stream and passes the encoded byte count and a size
 * key to p.
 */
package app.centeredtext.models;

import android.graphics.Bitmap;

import app.di.ActivityCardUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayOutputStream;

public final class BitmapSizeCalculator extends Lambda implements Function1<Number, Object> {
    public final Comparable $sizeKey;
    public final Bitmap $bitmap;
    public final float $scale;
    public final ByteArrayOutputStream $stream;

    public BitmapSizeCalculator(Comparable comparable, ByteArrayOutputStream byteArrayOutputStream, float f, Bitmap bitmap) {
        super(1);
        this.$sizeKey = comparable;
        this.$stream = byteArrayOutputStream;
        this.$scale = f;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Number width) {
        int w = width.intValue();
        // Clearing the shared stream first makes the byte count cover this encoding only.
        this.$stream.reset();
        // Height is width divided by the stored scale, rounded; for example, width 300 with scale
        // 1.5 gives a 300x200 bitmap, and PNG ignores the quality value of 100.
        Bitmap.createScaledBitmap(this.$bitmap, w, ActivityCardUtils.roundToInt(w / this.$scale), false).compress(Bitmap.CompressFormat.PNG, 100, this.$stream);
        return i.f.a.c.f.n.n.p(this.$stream.toByteArray().length, this.$sizeKey);
    }
}
