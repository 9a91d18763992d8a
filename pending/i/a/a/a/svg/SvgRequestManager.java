/*
 * Request manager whose i method hands out SvgRequestBuilder instances. Its u method makes sure
 * the options it passes on are SvgRequestOptions, converting any other options object first.
 */
package i.a.a.a.svg;

import android.content.Context;

import i.d.a.i_2;
import i.d.a.j;
import i.d.a.o.l;
import i.d.a.o.q;

public class SvgRequestManager extends j {
  public SvgRequestManager(
          i.d.a.c glide, l lifecycle, q treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void u(i.d.a.r.f requestOptions) {
    if (requestOptions instanceof SvgRequestOptions) {
      super.u(requestOptions);
    } else {
      super.u(new SvgRequestOptions().applyFrom(requestOptions));
    }
  }

  @Override
  public <ResourceType> SvgRequestBuilder<ResourceType> i(
      Class<ResourceType> resourceClass) {
    return new SvgRequestBuilder<>(n, this, resourceClass, o);
  }

  @Override
  public i_2 k() {
    return (SvgRequestBuilder) super.k();
  }

  @Override
  public i_2 l() {
    return (SvgRequestBuilder) super.l();
  }

  @Override
  public i_2 m() {
    return (SvgRequestBuilder) super.m();
  }

  @Override
  public i_2 o(Object model) {
    // o and r start from l() and then call R or S on the builder that l() returns.
    return (SvgRequestBuilder) l().R(model);
  }

  @Override
  public i_2 r(String string) {
    return (SvgRequestBuilder) l().S(string);
  }
}
