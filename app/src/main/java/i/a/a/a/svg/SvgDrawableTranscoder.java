/*
 * Renders a decoded SVG into a Picture and wraps that Picture as a PictureDrawable resource. If
 * the request's Options hold a CSS string under the key "svgDecode", that CSS is applied during
 * rendering; otherwise default rendering is used.
 */
package i.a.a.a.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

public final class SvgDrawableTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<SVG, PictureDrawable> {
  @Override
  public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
    Intrinsics.checkNotNullParameter(toTranscode, "toTranscode");
    Intrinsics.checkNotNullParameter(options, "options");
    SVG svg = toTranscode.get();
    Intrinsics.checkNotNullExpressionValue(svg, "toTranscode.get()");

    // Glide compares an Option by its key, so this new instance finds a value stored under
    // "svgDecode" elsewhere, for example by SvgRequestBuilder.setSvgCss. If nothing was stored,
    // the lookup returns null.
    Option<String> config = Option.memory("svgDecode");
    Intrinsics.checkNotNullExpressionValue(config, "Option.memory<String>(\"svgDecode\")");
    String svgCss = (String) options.get(config);
    Picture picture;

    if (svgCss != null) {
      com.caverock.androidsvg.RenderOptions renderOptions = new com.caverock.androidsvg.RenderOptions();
      renderOptions.css(svgCss);
      picture = svg.renderToPicture(renderOptions);
    } else {
      picture = svg.renderToPicture(null);
    }
    PictureDrawable drawable = new PictureDrawable(picture);
    return new com.bumptech.glide.load.resource.SimpleResource<>(drawable);
  }


}
