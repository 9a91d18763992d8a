/*
 * Options subclass that keeps the SvgRequestOptions type through chained calls: most overrides
 * pass the call to the superclass and cast the result back. SvgRequestManager.u uses applyFrom to
 * turn any other options object into one of these before passing it on. m, A and clone depart from
 * plain delegation in the ways noted on them.
 */
package i.a.a.a.svg;

import android.graphics.drawable.Drawable;

import i.d.a.g;
import i.d.a.n.o;
import i.d.a.n.t;
import i.d.a.n.v.k;
import i.d.a.n.x.d.m;

public final class SvgRequestOptions extends i.d.a.r.f implements Cloneable {
  @Override
  public i.d.a.r.a G(boolean useAnimationPool) {
    return (SvgRequestOptions) super.G(useAnimationPool);
  }

  @Override
  public i.d.a.r.a a(i.d.a.r.a requestOptions) {
    return (SvgRequestOptions) super.a(requestOptions);
  }

  @Override
  public i.d.a.r.a b() {
    return (SvgRequestOptions) super.b();
  }

  @Override
  public i.d.a.r.a c_4() {
    return (SvgRequestOptions) super.c_4();
  }

  @Override
  public Object clone() {
    return (SvgRequestOptions) super.c_4();
  }

  @Override
  public i.d.a.r.a d(Class resourceClass) {
    return (SvgRequestOptions) super.d(resourceClass);
  }

  @Override
  public i.d.a.r.a e(k diskCacheStrategy) {
    return (SvgRequestOptions) super.e(diskCacheStrategy);
  }

  @Override
  public i.d.a.r.a f(m downsampleStrategy) {
    return (SvgRequestOptions) super.f(downsampleStrategy);
  }

  @Override
  public i.d.a.r.a i(int resourceId) {
    return (SvgRequestOptions) super.i(resourceId);
  }

  @Override
  public i.d.a.r.a m() {
    G = true;
    return this;
  }

  @Override
  public i.d.a.r.a n() {
    return (SvgRequestOptions) super.n();
  }

  @Override
  public i.d.a.r.a p() {
    return (SvgRequestOptions) super.p();
  }

  @Override
  public i.d.a.r.a q() {
    return (SvgRequestOptions) super.q();
  }

  @Override
  public i.d.a.r.a s(int width, int height) {
    return (SvgRequestOptions) super.s(width, height);
  }

  @Override
  public i.d.a.r.a t(int resourceId) {
    return (SvgRequestOptions) super.t(resourceId);
  }

  @Override
  public i.d.a.r.a u(Drawable drawable) {
    return (SvgRequestOptions) super.u(drawable);
  }

  @Override
  public i.d.a.r.a v(g priority) {
    return (SvgRequestOptions) super.v(priority);
  }

  @Override
  public i.d.a.r.a x(o option, Object value) {
    return (SvgRequestOptions) super.x(option, value);
  }

  @Override
  public i.d.a.r.a y(i.d.a.n.m signature) {
    return (SvgRequestOptions) super.y(signature);
  }

  @Override
  public i.d.a.r.a A(t transformation) {
    return (SvgRequestOptions) B(transformation, true);
  }

  @Override
  public i.d.a.r.a z(boolean skip) {
    return (SvgRequestOptions) super.z(skip);
  }

  /**
   * Passes other to the superclass method a and casts the result. SvgRequestManager.u calls it on
   * a freshly created SvgRequestOptions to convert options of another type.
   */
  public SvgRequestOptions applyFrom(i.d.a.r.a<?> other) {
    return (SvgRequestOptions) super.a(other);
  }
}
