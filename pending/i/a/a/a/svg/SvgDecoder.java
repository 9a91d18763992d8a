package i.a.a.a.svg;

import g1.y.c.i_2;

import i.d.a.n.p;
import i.d.a.n.r;
import i.d.a.n.v.w;
import i.e.a.g;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder that turns an InputStream into a parsed SVG document of type g.
 */
public final class SvgDecoder implements r {

    @Override
    public boolean b(Object source, p options) {
        i_2.e((InputStream) source, "source");
        i_2.e(options, "options");
        // Always true: every stream is accepted, whatever its content.
        return true;
    }

    @Override
    public w a(Object source, int width, int height, p options) throws IOException {
        InputStream inputStream = (InputStream) source;
        i_2.e(inputStream, "source");
        i_2.e(options, "options");
        // The whole document is parsed; width, height and options are not used here.
        try {
            g svg = g.c(inputStream);
            return new i.d.a.n.x.b<>(svg);
        } catch (i.e.a.i_2 e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
