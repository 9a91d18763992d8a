package i.a.a.a.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import g1.y.c.i_2;

import i.d.a.n.o;
import i.d.a.n.p;
import i.d.a.n.v.w;
import i.e.a.g;

public final class SvgDrawableTranscoder implements i.d.a.n.x.i.e<g, PictureDrawable> {
  @Override
  public w<PictureDrawable> a(w<g> toTranscode, p options) {
    i_2.e(toTranscode, "toTranscode");
    i_2.e(options, "options");
    g svg = toTranscode.get();
    i_2.d(svg, "toTranscode.get()");

    // Must match the key that setSvgCss writes.
    o config = o.a("svgDecode");
    i_2.d(config, "Option.memory<String>(\"svgDecode\")");
    String svgCss = (String) options.c(config);
    Picture picture;

    // Without CSS the picture is rendered with null options; with CSS, the style sheet is attached
    // to a fresh render options object for this call only.
    if (svgCss != null) {
      i.e.a.f renderOptions = new i.e.a.f();
      renderOptions.a = new i.e.a.b(i.e.a.b.u.RenderOptions).c(svgCss);
      picture = svg.e(renderOptions);
    } else {
      picture = svg.e(null);
    }
    PictureDrawable drawable = new PictureDrawable(picture);
    return new i.d.a.n.x.b<>(drawable);
  }


}
