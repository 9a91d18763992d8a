/*
 * Holds the state for one MelvoTorProgressRow view built in code (an active flag, a
 * button-visibility flag, a title, a status text and a button click listener) and pushes that
 * state onto the view when it is bound. Every setter calls onMutation before storing its value and
 * returns this, so calls can be chained. The title and statusText setters also mark bits 2 and 3
 * of a BitSet, and addTo refuses the model unless both bits are set. The two-argument bind
 * compares against a previous model of this class and calls only the view setters whose values
 * differ; equals and hashCode look at the same fields and judge listeners only by whether they are
 * null.
 */
package com.elvavio.normerex.ui.melvotor.rubric;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import i.b.b.a0;
import i.b.b.l0;
import i.b.b.n0;
import i.b.b.o0;
import i.b.b.p0;
import i.b.b.q;
import i.b.b.q0;
import i.b.b.r0;
import i.b.b.v;
import i.b.b.x0;
import i.b.b.z;

import java.util.BitSet;

/**
 * Model for a programmatically built {@link MelvoTorProgressRow}.
 */
public class MelvoTorProgressRowModel_ extends v<MelvoTorProgressRow>
    implements a0<MelvoTorProgressRow>, MelvoTorProgressRowModelBuilder {
  private l0<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelBoundListener_epoxyGeneratedModel;
  private o0<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelUnboundListener_epoxyGeneratedModel;
  private q0<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private p0<MelvoTorProgressRowModel_, MelvoTorProgressRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned: the title setters set index 2 and the
   * statusText setters set index 3, and no other index is set in this class; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private boolean active_Boolean = false;
  private boolean showButton_Boolean = false;
  /**
   * Both text holders are created here and created again in reset, so bind can call d on them
   * without a null check on the field.
   */
  private r0 title_StringAttributeData = new r0();
  private r0 statusText_StringAttributeData = new r0();
  /**
   * Stays null until onButtonClicked is called; bind passes it to the view as it is, including
   * null.
   */
  private View.OnClickListener onButtonClicked_OnClickListener = null;

  @Override
  public void addTo(q controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The requirement is checked only after super.addTo and addWithDebugValidation have run, so
    // adding a model whose title or statusText setter was never called ends in
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setStatusText");
    }
  }

  @Override
  public MelvoTorProgressRow buildView(ViewGroup parent) {
    // The view is built from the parent's Context with margin-capable layout params that fill the
    // parent's width and wrap their content vertically.
    MelvoTorProgressRow view = new MelvoTorProgressRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(MelvoTorProgressRow object) {
    super.bind(object);
    // A full bind pushes all five values in a fixed order: flags first, then the listener, then
    // both texts resolved against the view's own Context.
    object.setActive(active_Boolean);
    object.showButton(showButton_Boolean);
    object.onButtonClicked(onButtonClicked_OnClickListener);
    object.setTitle(title_StringAttributeData.d(object.getContext()));
    object.setStatusText(statusText_StringAttributeData.d(object.getContext()));
  }

  @Override
  public void bind(
      final MelvoTorProgressRow object, v previousModel) {
    // A null previous model also fails the instanceof test, so it falls back to the full bind.
    if (!(previousModel instanceof MelvoTorProgressRowModel_)) {
      bind(object);
      return;
    }
    MelvoTorProgressRowModel_ that = (MelvoTorProgressRowModel_) previousModel;
    super.bind(object);
    if (active_Boolean != that.active_Boolean) {
      object.setActive(active_Boolean);
    }
    if (showButton_Boolean != that.showButton_Boolean) {
      object.showButton(showButton_Boolean);
    }
    // The listener is re-applied only when its nullness changes, the same test equals uses;
    // swapping one non-null listener for another does not cause a call here.
    if ((onButtonClicked_OnClickListener == null) != (that.onButtonClicked_OnClickListener == null)) {
      object.onButtonClicked(onButtonClicked_OnClickListener);
    }
    // Texts are compared with equals on the holders, and only a changed holder is resolved again
    // and pushed to the view.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.d(object.getContext()));
    }
    if (statusText_StringAttributeData != null ? !statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
      object.setStatusText(statusText_StringAttributeData.d(object.getContext()));
    }
  }

  @Override
  public void unbind(MelvoTorProgressRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbind listener runs first; after it, null is passed to the view's onButtonClicked.
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
    object.onButtonClicked(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MelvoTorProgressRowModel_)) {
      return false;
    }
    // The superclass state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    MelvoTorProgressRowModel_ that = (MelvoTorProgressRowModel_) o;
    // All four lifecycle listeners are compared by presence alone, not by identity or equality.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (active_Boolean != that.active_Boolean) {
      return false;
    }
    if (showButton_Boolean != that.showButton_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (statusText_StringAttributeData != null ? !statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
      return false;
    }
    if ((onButtonClicked_OnClickListener == null) != (that.onButtonClicked_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with a multiplier of 31, each listener adding 1 or 0. Example: with all four
    // listeners null and both flags false, the first six steps add 0 each time, leaving
    // super.hashCode() times 31 to the sixth power, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (active_Boolean ? 1 : 0);
    result = 31 * result + (showButton_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (statusText_StringAttributeData != null ? statusText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onButtonClicked_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the superclass string is appended after the
    // closing brace.
    return "MelvoTorProgressRowModel_{"
        + "active_Boolean=" + active_Boolean
        + ", showButton_Boolean=" + showButton_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", statusText_StringAttributeData=" + statusText_StringAttributeData
        + ", onButtonClicked_OnClickListener=" + onButtonClicked_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView rather than from a layout resource, so asking for a default
    // layout always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  /**
   * Each id overload delegates to the superclass and returns this typed as the concrete model, so
   * chaining can continue with this class's setters.
   */
  @Override
  public MelvoTorProgressRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ layout(int layoutRes) {
    // Throws for any value, matching getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MelvoTorProgressRowModel_ active(boolean active) {
    // onMutation runs before the field is written, here and in every other setter.
    onMutation();
    this.active_Boolean = active;
    return this;
  }

  public boolean active() {
    return active_Boolean;
  }

  @Override
  public MelvoTorProgressRowModel_ showButton(boolean showButton) {
    onMutation();
    this.showButton_Boolean = showButton;
    return this;
  }

  public boolean showButton() {
    return showButton_Boolean;
  }

  @Override
  public MelvoTorProgressRowModel_ title(CharSequence title) {
    onMutation();
    // The assigned bit is set before the null check, then a null title is rejected with
    // IllegalArgumentException.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }

    // Text set directly is written into the holder's fields, while the resource overloads below go
    // through a method on the holder.
    this.title_StringAttributeData.c = title;
    this.title_StringAttributeData.d = 0;
    this.title_StringAttributeData.e = 0;

    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The plain resource overload passes null as its format arguments.
    title_StringAttributeData.b(stringRes, null);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.b(stringRes, formatArgs);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The plural form also passes the quantity alongside the resource and format arguments.
    title_StringAttributeData.a(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title against whatever Context the caller supplies, not against a view's.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.d(context);
  }

  @Override
  public MelvoTorProgressRowModel_ statusText(CharSequence statusText) {
    onMutation();
    // Same rules as the title setter, applied to bit 3.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (statusText == null) {
      throw new IllegalArgumentException("statusText cannot be null");
    }

    this.statusText_StringAttributeData.c = statusText;
    this.statusText_StringAttributeData.d = 0;
    this.statusText_StringAttributeData.e = 0;

    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ statusText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    statusText_StringAttributeData.b(stringRes, null);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ statusText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    statusText_StringAttributeData.b(stringRes, formatArgs);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ statusTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    statusText_StringAttributeData.a(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStatusText(Context context) {
    return statusText_StringAttributeData.d(context);
  }

  @Override
  public MelvoTorProgressRowModel_ onButtonClicked(View.OnClickListener onButtonClicked) {
    onMutation();
    this.onButtonClicked_OnClickListener = onButtonClicked;
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ onButtonClicked(
      n0<MelvoTorProgressRowModel_, MelvoTorProgressRow> onButtonClicked) {
    onMutation();
    // A null callback clears the listener. Any other callback is wrapped in x0, which is stored in
    // a View.OnClickListener field and so must be one.
    if (onButtonClicked == null) {
      this.onButtonClicked_OnClickListener = null;
    } else {
      this.onButtonClicked_OnClickListener = new x0<MelvoTorProgressRowModel_, MelvoTorProgressRow>(onButtonClicked);
    }
    return this;
  }

  public View.OnClickListener onButtonClicked() {
    return onButtonClicked_OnClickListener;
  }

  @Override
  public MelvoTorProgressRowModel_ onBind(
      l0<MelvoTorProgressRowModel_, MelvoTorProgressRow> listener) {
    // Lifecycle listener setters count as mutations, because equals and hashCode include whether
    // each listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ onUnbind(
      o0<MelvoTorProgressRowModel_, MelvoTorProgressRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ onVisibilityStateChanged(
      q0<MelvoTorProgressRowModel_, MelvoTorProgressRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ onVisibilityChanged(
      p0<MelvoTorProgressRowModel_, MelvoTorProgressRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    active_Boolean = false;
    showButton_Boolean = false;
    title_StringAttributeData = new r0();
    statusText_StringAttributeData = new r0();
    onButtonClicked_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final z epoxyController, final MelvoTorProgressRow holder,
      final int position) {
    // Checks that the model has not changed since it was added; the message passed in names this
    // stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MelvoTorProgressRow holder, int position) {
    // The bound listener gets the model, the view and the position, and the state check after it
    // catches changes made during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MelvoTorProgressRow holder) {
    // The listener is told about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MelvoTorProgressRow holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MelvoTorProgressRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MelvoTorProgressRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count whatever the position or item count: in a grid of 3
    // spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public MelvoTorProgressRowModel_ spanSizeOverride(
      v.c spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
