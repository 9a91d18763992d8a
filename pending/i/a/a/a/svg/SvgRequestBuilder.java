/*
 * Extends i_2 so that chained calls keep the SvgRequestBuilder type and can still reach the added
 * methods setSvgCss, loadUrl and addListenerTyped. Most overrides pass the call to the superclass
 * and cast the result back; m, A, R, S and clone go other ways. setSvgCss stores a CSS string
 * under the key "svgDecode", which SvgDrawableTranscoder reads at render time. SvgRequestManager.i
 * creates these builders.
 */
package i.a.a.a.svg;

import android.content.Context;
import android.graphics.drawable.Drawable;

import i.d.a.g;
import i.d.a.i_2;
import i.d.a.j;
import i.d.a.n.o;
import i.d.a.n.t;
import i.d.a.n.v.k;
import i.d.a.n.x.d.m;

public class SvgRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

  public SvgRequestBuilder(i.d.a.c glide, j requestManager,
                              Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public SvgRequestBuilder<TranscodeType> c_4() {
    return (SvgRequestBuilder<TranscodeType>) super.c_4();
  }

  public SvgRequestBuilder<TranscodeType> addListenerTyped(i.d.a.r.e<TranscodeType> requestListener) {
    return (SvgRequestBuilder<TranscodeType>) super.Q(requestListener);
  }

  /**
   * Goes through T, as R and S below do, so a URL, a plain model and a string model all take one
   * path.
   */
  public SvgRequestBuilder<TranscodeType> loadUrl(String url) {
    return (SvgRequestBuilder<TranscodeType>) T(url);
  }

  /**
   * Stores css in D.b under the key "svgDecode" and returns this same builder, not a copy. The key
   * text must match the key SvgDrawableTranscoder looks up, or the CSS is never applied.
   */
  public SvgRequestBuilder<TranscodeType> setSvgCss(String css) {
    g1.y.c.i_2.e(this, "options");
    g1.y.c.i_2.e(css, "svgCss");
    o config = o.a("svgDecode");
    g1.y.c.i_2.d(config, "Option.memory<String>(\"svgDecode\")");
    D.b.put(config, css);
    return this;
  }

  @Override
  public Object clone() {
    return c_4();
  }

  @Override
  public i.d.a.r.a a(i.d.a.r.a requestOptions) {
    return (SvgRequestBuilder<TranscodeType>) super.I_2(requestOptions);
  }

  @Override
  public i_2 I_2(i.d.a.r.a requestOptions) {
    return (SvgRequestBuilder<TranscodeType>) super.I_2(requestOptions);
  }

  @Override
  public i.d.a.r.a d(Class resourceClass) {
    return (SvgRequestBuilder<TranscodeType>) super.d(resourceClass);
  }

  @Override
  public i.d.a.r.a e(k diskCacheStrategy) {
    return (SvgRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
  }

  @Override
  public i.d.a.r.a f(m downsampleStrategy) {
    return (SvgRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
  }

  @Override
  public i.d.a.r.a i(int resourceId) {
    return (SvgRequestBuilder<TranscodeType>) super.i(resourceId);
  }

  @Override
  public i.d.a.r.a m() {
    G = true;
    return this;
  }

  @Override
  public i.d.a.r.a n() {
    return (SvgRequestBuilder<TranscodeType>) super.n();
  }

  @Override
  public i.d.a.r.a p() {
    return (SvgRequestBuilder<TranscodeType>) super.p();
  }

  @Override
  public i.d.a.r.a q() {
    return (SvgRequestBuilder<TranscodeType>) super.q();
  }

  @Override
  public i.d.a.r.a s(int width, int height) {
    return (SvgRequestBuilder<TranscodeType>) super.s(width, height);
  }

  @Override
  public i.d.a.r.a t(int resourceId) {
    return (SvgRequestBuilder<TranscodeType>) super.t(resourceId);
  }

  @Override
  public i.d.a.r.a u(Drawable drawable) {
    return (SvgRequestBuilder<TranscodeType>) super.u(drawable);
  }

  @Override
  public i.d.a.r.a v(g priority) {
    return (SvgRequestBuilder<TranscodeType>) super.v(priority);
  }

  @Override
  public i.d.a.r.a x(o option, Object value) {
    return (SvgRequestBuilder<TranscodeType>) super.x(option, value);
  }

  @Override
  public i.d.a.r.a y(i.d.a.n.m signature) {
    return (SvgRequestBuilder<TranscodeType>) super.y(signature);
  }

  @Override
  public i.d.a.r.a F(t[] transformations) {
    return (SvgRequestBuilder<TranscodeType>) super.F(transformations);
  }

  @Override
  public i.d.a.r.a A(t transformation) {
    return (SvgRequestBuilder<TranscodeType>) B(transformation, true);
  }

  @Override
  public i.d.a.r.a z(boolean skip) {
    return (SvgRequestBuilder<TranscodeType>) super.z(skip);
  }

  @Override
  public i_2 H(i.d.a.r.e requestListener) {
    return (SvgRequestBuilder<TranscodeType>) super.H(requestListener);
  }

  @Override
  public i.d.a.r.a G(boolean useAnimationPool) {
    return (SvgRequestBuilder<TranscodeType>) super.G(useAnimationPool);
  }

  @Override
  public i_2 Q(i.d.a.r.e requestListener) {
    return (SvgRequestBuilder<TranscodeType>) super.Q(requestListener);
  }

  /**
   * R and S both call T, so model loads and string loads reach the superclass the same way;
   * SvgRequestManager.o and r call them.
   */
  @SuppressWarnings("unchecked")
  @Override
  public i_2 R(Object model) {
    return (SvgRequestBuilder<TranscodeType>) T(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public i_2 S(String string) {
    return (SvgRequestBuilder<TranscodeType>) T(string);
  }
}
