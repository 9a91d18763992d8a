/*
 * Epoxy model that builds a GmCommunityBlockView in code and binds to it an SVG image, a color, a
 * button mode, a subscriber count, four text values and three click handlers. Callers chain
 * setters, each going through onMutation, and then add the model to an EpoxyController. addTo
 * throws unless dateAndTime, buttonMode, title, participants and level have all been set since the
 * last reset. A first bind pushes every property, while a bind against a previous model of the
 * same class pushes only those that differ, by the comparisons equals also uses. unbind detaches
 * the handlers, hides deleteLayout and clears the yes/no button listeners before the view is
 * reused.
 */
package app.normerex.home.blocks;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ColorValue;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GmCommunityBlockModel
    extends EpoxyModel<GmCommunityBlockView>
    implements GeneratedModel<GmCommunityBlockView> {

  /**
   * Bits 2, 5, 6, 7 and 8 record that buttonMode, title, dateAndTime, participants and level were
   * set. addTo checks all five, and reset clears them.
   */
  public final BitSet setFlags = new BitSet(11);
  /**
   * The constructor leaves this unassigned, so it starts null. It must go through buttonMode()
   * before adding, though a null value passed there is accepted.
   */
  public GmCommunityBlockView.ButtonMode buttonMode;
  public ImageSvg image;
  public ColorValue color;
  /**
   * Compared and hashed as a plain int. hashCode adds it directly, so a count of 4 contributes 4
   * at its step.
   */
  public int subscribedGmCount;
  public View.OnClickListener buttonClickListener;
  public StringAttributeData title;
  public StringAttributeData dateAndTime;
  public StringAttributeData participants;
  public StringAttributeData level;
  public View.OnClickListener clickListener;
  /**
   * A Kotlin function taking a ConfirmAction. Like clickListener, equals, hashCode and the bind
   * diff look only at whether it is null.
   */
  public Function1<? super GmCommunityBlockView.ConfirmAction, Unit> buttonsClickListener;

  public GmCommunityBlockModel() {
    this.image = null;
    this.color = null;
    this.subscribedGmCount = 0;
    this.buttonClickListener = null;
    this.title = new StringAttributeData();
    this.dateAndTime = new StringAttributeData();
    this.participants = new StringAttributeData();
    this.level = new StringAttributeData();
    this.clickListener = null;
    this.buttonsClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in this order and the first clear bit throws. A model given only title and
    // buttonMode fails with the setDateAndTime message.
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setDateAndTime");
    }

    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setButtonMode");
    }

    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }

    if (!setFlags.get(7)) {
      throw new IllegalStateException("A value is required for setParticipants");
    }

    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setLevel");
    }
  }

  @Override
  public GmCommunityBlockView buildView(ViewGroup parent) {
    GmCommunityBlockView view = new GmCommunityBlockView(parent.getContext());
    // The view is built in code with wrap-content size, which is why getDefaultLayout and
    // layout(int) throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(GmCommunityBlockView view) {
    // Full push for a fresh view or after a model of another class. Each text wrapper is turned
    // into a string with the view's context.
    super.bind(view);
    view.setButtonsClickListener(buttonsClickListener);
    view.setColor(color);
    view.setClickListener(clickListener);
    view.setButtonClickListener(buttonClickListener);
    view.setDateAndTime(dateAndTime.toString(view.getContext()));
    view.setButtonMode(buttonMode);
    view.setSubscribedGmCount(subscribedGmCount);
    view.setTitle(title.toString(view.getContext()));
    view.setParticipants(participants.toString(view.getContext()));
    view.setImage(image);
    view.setLevel(level.toString(view.getContext()));
  }

  @Override
  public void bind(final GmCommunityBlockView view, EpoxyModel<?> previousModel) {
    // A previous model of another type gives no baseline to diff against, so the full bind runs.
    if (!(previousModel instanceof GmCommunityBlockModel)) {
      bind(view);
      return;
    }
    // only push the properties that differ from the previously bound model
    GmCommunityBlockModel that = (GmCommunityBlockModel) previousModel;
    super.bind(view);
    // Only nullness is compared here, matching equals. Swapping one non-null function for another
    // does not re-push it, while null to non-null or the reverse does.
    if ((buttonsClickListener == null) != (that.buttonsClickListener == null)) {
      view.setButtonsClickListener(buttonsClickListener);
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      view.setColor(color);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    // buttonClickListener, unlike the other two handlers, is compared with equals, so a new
    // instance is pushed.
    if ((buttonClickListener != null ? !buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener != null)) {
      view.setButtonClickListener(buttonClickListener);
    }
    // Text wrappers are compared as wrappers and are only turned into strings when they differ.
    if ((dateAndTime != null ? !dateAndTime.equals(that.dateAndTime) : that.dateAndTime != null)) {
      view.setDateAndTime(dateAndTime.toString(view.getContext()));
    }
    if ((buttonMode != null ? !buttonMode.equals(that.buttonMode) : that.buttonMode != null)) {
      view.setButtonMode(buttonMode);
    }
    if (subscribedGmCount != that.subscribedGmCount) {
      view.setSubscribedGmCount(subscribedGmCount);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.toString(view.getContext()));
    }
    if ((participants != null ? !participants.equals(that.participants) : that.participants != null)) {
      view.setParticipants(participants.toString(view.getContext()));
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      view.setImage(image);
    }
    if ((level != null ? !level.equals(that.level) : that.level != null)) {
      view.setLevel(level.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(GmCommunityBlockView view) {
    super.unbind(view);
    // Besides the three handlers, the yes/no buttons lose their listeners and deleteLayout is
    // hidden. A reused view therefore keeps neither that layout visible nor this item's callbacks.
    view.setButtonClickListener(null);
    view.setClickListener(null);
    view.setButtonsClickListener(null);
    view.deleteLayout.setVisibility(View.GONE);
    view.yesButton.setOnClickListener(null);
    view.noButton.setOnClickListener(null);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with 2 spans in the grid this returns 2.
    return totalSpanCount;
  }

  @Override
  public GmCommunityBlockModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GmCommunityBlockView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GmCommunityBlockView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public GmCommunityBlockModel spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GmCommunityBlockModel)) return false;
    // Base-class state must match before any field here is compared. clickListener and
    // buttonsClickListener count only by nullness.
    if (!super.equals(o)) return false;
    GmCommunityBlockModel that = (GmCommunityBlockModel) o;
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if (buttonMode != null ? !buttonMode.equals(that.buttonMode) : that.buttonMode != null) {
      return false;
    }
    if (subscribedGmCount != that.subscribedGmCount) {
      return false;
    }
    if ((buttonClickListener != null ? !buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener != null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (dateAndTime != null ? !dateAndTime.equals(that.dateAndTime) : that.dateAndTime != null) {
      return false;
    }
    if (participants != null ? !participants.equals(that.participants) : that.participants != null) {
      return false;
    }
    if (level != null ? !level.equals(that.level) : that.level != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((buttonsClickListener == null) != (that.buttonsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field, so equal models hash alike. The two nullness-only handlers
    // add 1 when set and 0 when null.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (buttonMode != null ? buttonMode.hashCode() : 0);
    result = 31 * result + subscribedGmCount;
    result = 31 * result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (dateAndTime != null ? dateAndTime.hashCode() : 0);
    result = 31 * result + (participants != null ? participants.hashCode() : 0);
    result = 31 * result + (level != null ? level.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (buttonsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GmCommunityBlockModel_{" +
        "image_ImageSvg=" + image +
        ", color_ColorValue=" + color +
        ", buttonMode_ButtonMode=" + buttonMode +
        ", subscribedGmCount_Int=" + subscribedGmCount +
        ", buttonClickListener_OnClickListener=" + buttonClickListener +
        ", title_StringAttributeData=" + title +
        ", dateAndTime_StringAttributeData=" + dateAndTime +
        ", participants_StringAttributeData=" + participants +
        ", level_StringAttributeData=" + level +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GmCommunityBlockView view,
      final int position) {
    // Epoxy throws with this message if the model's state differs from what was recorded at addTo,
    // that is, if a setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GmCommunityBlockView view, final int position) {
    // The same check after bind catches changes made while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GmCommunityBlockModel show() {
    super.show();
    return this;
  }

  @Override
  public GmCommunityBlockModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GmCommunityBlockModel hide() {
    super.hide();
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GmCommunityBlockModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GmCommunityBlockModel reset() {
    // Clearing the flags means all five required setters must run again before the next addTo. The
    // text fields get new empty wrappers.
    setFlags.clear();
    image = null;
    color = null;
    buttonMode = null;
    subscribedGmCount = 0;
    buttonClickListener = null;
    title = new StringAttributeData();
    dateAndTime = new StringAttributeData();
    participants = new StringAttributeData();
    level = new StringAttributeData();
    clickListener = null;
    buttonsClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Set the data that will be used to build the view. Defaults to empty
   */
  public GmCommunityBlockModel title(CharSequence title) {
    // The order is onMutation, then the flag, then the null check. A null title therefore throws
    // IllegalArgumentException with bit 5 already marked.
    onMutation();
    setFlags.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // store the text and clear the other two value fields
    this.title.setValue(title);
    return this;
  }

  /**
   * Set the date and time text.
   */
  public GmCommunityBlockModel dateAndTime(CharSequence dateAndTime) {
    // Same order as title: a null value throws after bit 6 is set.
    onMutation();
    setFlags.set(6);
    if (dateAndTime == null) {
      throw new IllegalArgumentException("dateAndTime cannot be null");
    }
    this.dateAndTime.setValue(dateAndTime);
    return this;
  }

  /**
   * Set the data that will be used to build the view. Defaults to empty
   */
  public GmCommunityBlockModel participants(CharSequence participants) {
    // Same pattern with bit 7: a null value throws IllegalArgumentException after the flag is
    // marked.
    onMutation();
    setFlags.set(7);
    if (participants == null) {
      throw new IllegalArgumentException("participants cannot be null");
    }
    this.participants.setValue(participants);
    return this;
  }

  /**
   * Set the data that will be used to build the view. Defaults to empty
   */
  public GmCommunityBlockModel level(CharSequence level) {
    onMutation();
    // Marks bit 8 and passes the argument straight to setValue, without the null check the other
    // text setters make.
    setFlags.set(8);
    this.level.setValue(level);
    return this;
  }

  public GmCommunityBlockModel buttonMode(GmCommunityBlockView.ButtonMode buttonMode) {
    // Sets bit 2 before onMutation, the reverse of the text setters. A null mode is stored and
    // still counts as set for addTo.
    setFlags.set(2);
    onMutation();
    this.buttonMode = buttonMode;
    return this;
  }

  public GmCommunityBlockModel setId(CharSequence key) {
    // Forwards to the base id with a text key, the same as id(CharSequence), and returns this
    // model for chaining.
    super.id(key);
    return this;
  }

    public GmCommunityBlockModel image(ImageSvg image) {
        // Optional properties go through onMutation too, but set no flag, so addTo does not
        // require them.
        onMutation();
        this.image = image;
        return this;
    }

    public GmCommunityBlockModel color(ColorValue color) {
        onMutation();
        this.color = color;
        return this;
    }

    public GmCommunityBlockModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public GmCommunityBlockModel buttonClickListener(View.OnClickListener buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }
}
