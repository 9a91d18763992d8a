/*
 * Configures an EditParameterRoomView built in code, passing it five values: a hint resource, an
 * edit mode, input text, a list of suggestions and a change callback taking a String. Hint and
 * suggestions are required; they are tracked as bits 2 and 1 of a bit set and checked in addTo.
 * Edit mode, input text and the callback keep their defaults if they are never set. A full bind
 * pushes all five to the view, while rebinding from an earlier model of the same class pushes only
 * those that differ, with the callback compared by presence alone. Unbinding clears the view's
 * callback and passes its input view to ViewUtils.cleanUp, and reset restores every default.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import app.ViewUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model for an {@link EditParameterRoomView}.
 */
public class EditParameterRoomModel extends EpoxyModel<EditParameterRoomView>
    implements GeneratedModel<EditParameterRoomView>, EditParameterRoomModelBuilder {
  /**
   * Index 1 marks suggestions and index 2 marks the hint; no other index is set in this class.
   */
  public final BitSet assignedAttributes_android = new BitSet(5);

  /**
   * Passed to setEditMode unchanged; it starts at 0 and returns to 0 on reset.
   */
  public int editMode_Int = 0;
  /**
   * Null until suggestions is called; that setter never stores null.
   */
  public List<String> suggestions_List = null;
  /**
   * Hint holder, filled from a resource id by hintRes.
   */
  public StringAttributeData hint_StringAttributeData = new StringAttributeData();
  /**
   * Input text holder; unlike the hint, it is optional and may keep its initial state.
   */
  public StringAttributeData inputText_StringAttributeData = new StringAttributeData(null);
  /**
   * Change callback, passed to setOnChange as is; it starts as null.
   */
  public Function1<? super String, Unit> onChange_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The hint is checked before the suggestions, so a model missing both reports the hint.
    if (!assignedAttributes_android.get(2)) {
      throw new IllegalStateException("A value is required for setHint");
    }
    if (!assignedAttributes_android.get(1)) {
      throw new IllegalStateException("A value is required for setSuggestions");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EditParameterRoomView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EditParameterRoomView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(EditParameterRoomView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EditParameterRoomModel)) {
      bind(object);
      return;
    }
    EditParameterRoomModel that = (EditParameterRoomModel) previousModel;
    super.bind(object);
    // Each attribute is compared with the previous model's and pushed only when it differs. For
    // example, the same hint and suggestions with edit mode 0 before and 1 now calls only
    // setEditMode(1).
    if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
      object.setHint(hint_StringAttributeData.d(object.getContext()));
    }
    if (editMode_Int != that.editMode_Int) {
      object.setEditMode(editMode_Int);
    }
    if ((inputText_StringAttributeData != null ? !inputText_StringAttributeData.equals(that.inputText_StringAttributeData) : that.inputText_StringAttributeData != null)) {
      object.setInputText(inputText_StringAttributeData.d(object.getContext()));
    }
    // List equality is element by element, so a new list holding the same strings does not call
    // setSuggestions.
    if ((suggestions_List != null ? !suggestions_List.equals(that.suggestions_List) : that.suggestions_List != null)) {
      object.setSuggestions(suggestions_List);
    }
    // Only presence is compared, so replacing one non-null callback with another skips
    // setOnChange; this mirrors equals and hashCode.
    if ((onChange_Function1 == null) != (that.onChange_Function1 == null)) {
      object.setOnChange(onChange_Function1);
    }
  }

  @Override
  public void bind(EditParameterRoomView object) {
    super.bind(object);
    // A full bind sets every attribute, defaults included, in the same order as the diff path.
    object.setHint(hint_StringAttributeData.d(object.getContext()));
    object.setEditMode(editMode_Int);
    object.setInputText(inputText_StringAttributeData.d(object.getContext()));
    object.setSuggestions(suggestions_List);
    object.setOnChange(onChange_Function1);
  }

  @Override
  public void unbind(EditParameterRoomView object) {
    super.unbind(object);
    // Detaches the callback so the unbound view no longer calls into this model's function.
    object.setOnChange(null);
    ViewUtils.cleanUp(object.inputView);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    EditParameterRoomView v = new EditParameterRoomView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public EditParameterRoomModelBuilder suggestions(List<String> suggestions) {
    // Null is rejected before the bit or the list changes, so a failed call leaves the model as it
    // was.
    if (suggestions == null) {
      throw new IllegalArgumentException("suggestions cannot be null");
    }
    assignedAttributes_android.set(1);
    onMutation();
    // Stored as given; this same list object is later handed to setSuggestions.
    this.suggestions_List = suggestions;
    return this;
  }

  public EditParameterRoomModelBuilder hintRes(int hintRes) {
    onMutation();
    // Setting a hint resource satisfies the required-hint check in addTo.
    assignedAttributes_android.set(2);
    this.hint_StringAttributeData.b(hintRes, null);
    return this;
  }

  public EditParameterRoomModelBuilder inputText(CharSequence inputText) {
    onMutation();
    // Fills the holder's fields directly and sets no bit, so input text stays optional.
    this.inputText_StringAttributeData.c = inputText;
    this.inputText_StringAttributeData.d = 0;
    this.inputText_StringAttributeData.e = 0;
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> reset() {
    // Back to defaults: bits cleared, mode 0, null list and callback, and fresh holders.
    assignedAttributes_android.clear();
    editMode_Int = 0;
    suggestions_List = null;
    hint_StringAttributeData = new StringAttributeData();
    inputText_StringAttributeData = new StringAttributeData(null);
    onChange_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditParameterRoomView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EditParameterRoomView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public EpoxyModel<EditParameterRoomView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EditParameterRoomModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<EditParameterRoomView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<EditParameterRoomView> spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes the full row of a grid: with 3 columns this returns 3.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EditParameterRoomModel)) return false;
    if (!super.equals(o)) return false;
    EditParameterRoomModel that = (EditParameterRoomModel) o;
    // Compares the mode, the list, both holders and callback presence, the same fields that
    // hashCode mixes in.
    if (editMode_Int != that.editMode_Int) return false;
    if ((suggestions_List != null ? !suggestions_List.equals(that.suggestions_List) : that.suggestions_List != null)) return false;
    if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) return false;
    if ((inputText_StringAttributeData != null ? !inputText_StringAttributeData.equals(that.inputText_StringAttributeData) : that.inputText_StringAttributeData != null)) return false;
    if ((onChange_Function1 == null) != (that.onChange_Function1 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four listener slots that are never set
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + editMode_Int;
    result = 31 * result + (suggestions_List != null ? suggestions_List.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (inputText_StringAttributeData != null ? inputText_StringAttributeData.hashCode() : 0);
    // The callback adds 1 when present and 0 when absent, agreeing with equals, which checks
    // presence only.
    result = 31 * result + (onChange_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the mode, suggestions and both holders; the callback is left out.
    return "EditParameterRoomModel_{"
        + "editMode_Int=" + editMode_Int
        + ", suggestions_List=" + suggestions_List
        + ", hint_StringAttributeData=" + hint_StringAttributeData
        + ", inputText_StringAttributeData=" + inputText_StringAttributeData
        + "}"
        + super.toString();
  }
}
