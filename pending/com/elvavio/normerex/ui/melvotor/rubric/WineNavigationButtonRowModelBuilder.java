/*
 * Declares the chainable setters for WineNavigationButtonRowModel_: ids, left and right selection
 * flags, left and right click listeners, lifecycle listeners and a span size override. Each one
 * returns the builder so calls can be chained.
 */
package com.elvavio.normerex.ui.melvotor.rubric;

import android.view.View;

import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q0;
import i.b.b.v;

/**
 * Builder interface for {@link WineNavigationButtonRowModel_}.
 */
public interface WineNavigationButtonRowModelBuilder {
  /**
   * The id overloads take numbers, strings or mixes of both.
   */
  WineNavigationButtonRowModelBuilder id(long id);

  WineNavigationButtonRowModelBuilder id(long id1, long id2);

  WineNavigationButtonRowModelBuilder id(CharSequence key);

  WineNavigationButtonRowModelBuilder id(CharSequence key1, long id2);

  WineNavigationButtonRowModelBuilder id(CharSequence key1, CharSequence... keys);

  WineNavigationButtonRowModelBuilder id(Number... ids);

  /**
   * The two selection flags are set separately, so both can be true at once.
   */
  WineNavigationButtonRowModelBuilder leftButtonSelected(boolean leftButtonSelected);

  WineNavigationButtonRowModelBuilder rightButtonSelected(boolean rightButtonSelected);

  WineNavigationButtonRowModelBuilder leftClickListener(View.OnClickListener leftClickListener);

  /**
   * Each click listener also has an overload taking an n0 typed on the model and the row, in place
   * of a plain View.OnClickListener.
   */
  WineNavigationButtonRowModelBuilder leftClickListener(
      n0<WineNavigationButtonRowModel_, WineNavigationButtonRow> leftClickListener);

  WineNavigationButtonRowModelBuilder rightClickListener(View.OnClickListener rightClickListener);

  WineNavigationButtonRowModelBuilder rightClickListener(
      n0<WineNavigationButtonRowModel_, WineNavigationButtonRow> rightClickListener);

  WineNavigationButtonRowModelBuilder onBind(
      l0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener);

  WineNavigationButtonRowModelBuilder onUnbind(
      o0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener);

  WineNavigationButtonRowModelBuilder onVisibilityStateChanged(
      q0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener);

  WineNavigationButtonRowModelBuilder onVisibilityChanged(
      p0<WineNavigationButtonRowModel_, WineNavigationButtonRow> listener);

  /**
   * Takes the same v.c callback type as the other models' span size overrides.
   */
  WineNavigationButtonRowModelBuilder spanSizeOverride(
      v.c spanSizeOverride);
}
