/*
 * Turns a raw InputStream into an AndroidSVG SVG object for Glide. It accepts every stream it is
 * offered, and it turns parse errors into IOException so that Glide handles them as an ordinary
 * failed decode.
 */
package i.a.a.a.svg;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import java.io.IOException;
import java.io.InputStream;

public final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        // The Kotlin null checks throw NullPointerException naming the parameter. After them the
        // method returns true for any stream, so the stream's content is never looked at here.
        Intrinsics.checkNotNullParameter((InputStream) source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        Intrinsics.checkNotNullParameter(inputStream, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            SVG svg = SVG.getFromInputStream(inputStream);
            return new com.bumptech.glide.load.resource.SimpleResource<>(svg);
        } catch (com.caverock.androidsvg.SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
