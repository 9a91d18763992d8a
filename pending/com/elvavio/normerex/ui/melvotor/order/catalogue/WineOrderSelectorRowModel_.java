/*
 * Describes one full-width WineOrderSelectorRow in an Epoxy list. Callers chain builder methods to
 * set the name, selected value, activation flag, popup menu entries and menu click listener, then
 * add the model to an EpoxyController. addTo rejects a model that lacks a name, selectedValue or
 * popupMenu, using a BitSet of assigned attributes. During binding, bind pushes each stored value
 * onto the row and resolves text against the row's Context; the two-argument bind pushes only
 * values that differ from the previously bound model. equals and hashCode cover every stored
 * attribute, but they count the four lifecycle listeners only by whether each is set.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue;

import android.content.Context;
import android.view.MenuItem;
import android.view.ViewGroup;

import app.common.ui.list.listener.KeyedListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The attribute setters call onMutation before they store anything, and they return this so calls
 * chain. id, hide, show and spanSizeOverride only delegate to EpoxyModel and narrow the return
 * type.
 */
public class WineOrderSelectorRowModel_ extends EpoxyModel<WineOrderSelectorRow> implements GeneratedModel<WineOrderSelectorRow>, WineOrderSelectorRowModelBuilder {
    /**
     * Bit 3 marks name as assigned, bit 4 marks selectedValue and bit 1 marks popupMenu. Only
     * those three indices are set or read here. addTo checks them and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * This flag is optional and addTo does not require it. It stays false unless activate(true) is
     * called.
     */
    private boolean activate_Boolean = false;
    /**
     * The list is null until popupMenu is called. popupMenu rejects null, so a model that passes
     * addTo holds a list.
     */
    private List<String> popupMenu_List;
    /**
     * This listener is optional and may stay null. bind hands it to the row unchanged, including
     * when it is null.
     */
    private KeyedListener<?, Function1<MenuItem, Boolean>> menuClickListener_KeyedListener = null;
    /**
     * The field holds either a literal CharSequence or a string or plural resource id with format
     * arguments. The text is produced only when a Context is available, in bind or getName. The
     * field is only ever given non-null objects: at construction and in reset.
     */
    private StringAttributeData name_StringAttributeData = new StringAttributeData();
    private StringAttributeData selectedValue_StringAttributeData = new StringAttributeData();
    /**
     * These are lifecycle callbacks. equals and hashCode look only at whether each one is null, so
     * replacing one non-null listener with another does not make two models compare unequal.
     */
    private OnModelBoundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public WineOrderSelectorRowModel_ name(int stringRes) {
        // onMutation runs before the field changes, so Epoxy's immutability check sees the model
        // before it is altered.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // The resource id is stored with no format arguments. The row's Context turns it into text
        // at bind time.
        this.name_StringAttributeData.setValue(stringRes, null);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ selectedValue(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.selectedValue_StringAttributeData.setValue(stringRes, null);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ name(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // A null name is rejected with IllegalArgumentException. To use a resource instead, call
        // the int overloads.
        if (charSequence == null)
            throw new IllegalArgumentException("name cannot be null");
        StringAttributeData stringAttributeData = this.name_StringAttributeData;
        // Zeroing stringRes and pluralRes makes the literal the value that is used. It replaces
        // any resource set earlier on the same data object.
        stringAttributeData.string = charSequence;
        stringAttributeData.stringRes = 0;
        stringAttributeData.pluralRes = 0;
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ selectedValue(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        if (charSequence == null)
            throw new IllegalArgumentException("selectedValue cannot be null");
        StringAttributeData stringAttributeData = this.selectedValue_StringAttributeData;
        stringAttributeData.string = charSequence;
        stringAttributeData.stringRes = 0;
        stringAttributeData.pluralRes = 0;
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ activate(boolean activate) {
        onMutation();
        // No BitSet bit is set here, because activation is optional and defaults to false.
        this.activate_Boolean = activate;
        return this;
    }

    public boolean activate() {
        return this.activate_Boolean;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo and addWithDebugValidation run before the required checks. name is checked
        // first, then selectedValue, then popupMenu. For example, a model given only a name and a
        // popupMenu fails with "A value is required for setSelectedValue".
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(3))
            throw new IllegalStateException("A value is required for setName");
        if (!this.assignedAttributes_epoxyGeneratedModel.get(4))
            throw new IllegalStateException("A value is required for setSelectedValue");
        if (!this.assignedAttributes_epoxyGeneratedModel.get(1))
            throw new IllegalStateException("A value is required for setPopupMenu");
    }

    @Override
    public void bind(WineOrderSelectorRow orderSelectorRow) {
        super.bind(orderSelectorRow);
        // Both text attributes are resolved against the row's own Context, so resource ids become
        // strings only at this point.
        orderSelectorRow.setName(this.name_StringAttributeData.toString(orderSelectorRow.getContext()));
        orderSelectorRow.setSelectedValue(this.selectedValue_StringAttributeData.toString(orderSelectorRow.getContext()));
        orderSelectorRow.activate(this.activate_Boolean);
        orderSelectorRow.setPopupMenu(this.popupMenu_List);
        orderSelectorRow.setMenuClickListener(this.menuClickListener_KeyedListener);
    }

    @Override
    public void bind(WineOrderSelectorRow orderSelectorRow, EpoxyModel<?> epoxyModel) {
        // A previous model of any other type gives nothing to compare against, so the full bind
        // runs instead.
        if (!(epoxyModel instanceof WineOrderSelectorRowModel_)) {
            bind(orderSelectorRow);
            return;
        }
        WineOrderSelectorRowModel_ orderSelectorRowModel_ = (WineOrderSelectorRowModel_) epoxyModel;
        super.bind(orderSelectorRow);
        StringAttributeData stringAttributeData = this.name_StringAttributeData;
        // The null branch of each guard cannot be taken for the text fields, because they are only
        // ever assigned non-null objects. The guard keeps the comparison the same shape as the one
        // for the list and the listener.
        if (stringAttributeData != null ? !stringAttributeData.equals(orderSelectorRowModel_.name_StringAttributeData) : orderSelectorRowModel_.name_StringAttributeData != null)
            orderSelectorRow.setName(this.name_StringAttributeData.toString(orderSelectorRow.getContext()));
        StringAttributeData selectedValueData = this.selectedValue_StringAttributeData;
        if (selectedValueData != null ? !selectedValueData.equals(orderSelectorRowModel_.selectedValue_StringAttributeData) : orderSelectorRowModel_.selectedValue_StringAttributeData != null)
            orderSelectorRow.setSelectedValue(this.selectedValue_StringAttributeData.toString(orderSelectorRow.getContext()));
        boolean activated = this.activate_Boolean;
        // Example: if the previous model was activated and this one is not, the row receives
        // activate(false). If the flags are equal, the call is skipped.
        if (activated != orderSelectorRowModel_.activate_Boolean)
            orderSelectorRow.activate(activated);
        List<String> list = this.popupMenu_List;
        if (list != null ? !list.equals(orderSelectorRowModel_.popupMenu_List) : orderSelectorRowModel_.popupMenu_List != null)
            orderSelectorRow.setPopupMenu(this.popupMenu_List);
        KeyedListener<?, Function1<MenuItem, Boolean>> keyedListener = this.menuClickListener_KeyedListener;
        // If the two listeners are equal, setMenuClickListener is skipped and the row keeps the
        // listener it already has.
        if (keyedListener != null ? !keyedListener.equals(orderSelectorRowModel_.menuClickListener_KeyedListener) : orderSelectorRowModel_.menuClickListener_KeyedListener != null)
            orderSelectorRow.setMenuClickListener(this.menuClickListener_KeyedListener);
    }

    @Override
    public WineOrderSelectorRow buildView(ViewGroup viewGroup) {
        // The row is built in code from the parent's Context, with no layout inflation. In the
        // layout params, -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        WineOrderSelectorRow orderSelectorRow = new WineOrderSelectorRow(viewGroup.getContext());
        orderSelectorRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderSelectorRow;
    }

    @Override
    public boolean equals(Object obj) {
        // The order is: identity, type and super state first, then listener presence, then the
        // flag, list, click listener and both text attributes. Listener checks compare nullness
        // only, which matches how hashCode treats them.
        if (obj == this)
            return true;
        if (!(obj instanceof WineOrderSelectorRowModel_))
            return false;
        if (!super.equals(obj))
            return false;
        WineOrderSelectorRowModel_ orderSelectorRowModel_ = (WineOrderSelectorRowModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (orderSelectorRowModel_.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (orderSelectorRowModel_.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (orderSelectorRowModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (orderSelectorRowModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (this.activate_Boolean != orderSelectorRowModel_.activate_Boolean)
            return false;
        List<String> list = this.popupMenu_List;
        if (list != null ? !list.equals(orderSelectorRowModel_.popupMenu_List) : orderSelectorRowModel_.popupMenu_List != null)
            return false;
        KeyedListener<?, Function1<MenuItem, Boolean>> keyedListener = this.menuClickListener_KeyedListener;
        if (keyedListener != null ? !keyedListener.equals(orderSelectorRowModel_.menuClickListener_KeyedListener) : orderSelectorRowModel_.menuClickListener_KeyedListener != null)
            return false;
        StringAttributeData stringAttributeData = this.name_StringAttributeData;
        if (stringAttributeData != null ? !stringAttributeData.equals(orderSelectorRowModel_.name_StringAttributeData) : orderSelectorRowModel_.name_StringAttributeData != null)
            return false;
        StringAttributeData selectedValueData = this.selectedValue_StringAttributeData;
        StringAttributeData otherSelectedValueData = orderSelectorRowModel_.selectedValue_StringAttributeData;
        return selectedValueData != null ? selectedValueData.equals(otherSelectedValueData) : otherSelectedValueData == null;
    }

    @Override
    public int getDefaultLayout() {
        // Only buildView creates this view, so any layout resource is refused with
        // UnsupportedOperationException. layout(int) refuses the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public CharSequence getName(Context context) {
        // The Context resolves a stored resource id and its format arguments. A literal set
        // through name(CharSequence) needs no lookup.
        return this.name_StringAttributeData.toString(context);
    }

    public CharSequence getSelectedValue(Context context) {
        return this.selectedValue_StringAttributeData.toString(context);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row fills the whole width of a grid. With 3 spans it takes all 3, whatever its
        // position or the item count.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // The view type is a fixed constant and does not go through getDefaultLayout, which throws
        // for this model.
        return 0;
    }

    @Override
    public void handlePostBind(WineOrderSelectorRow orderSelectorRow, int position) {
        // This runs after bind. The optional listener receives this model, the row and its adapter
        // position.
        OnModelBoundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null)
            onModelBoundListener.onModelBound(this, orderSelectorRow, position);
        // The check comes after the listener, so a listener that changes the model during binding
        // is reported here as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, WineOrderSelectorRow orderSelectorRow, int position) {
        // This catches changes made to the model after addTo and before it is bound, reporting
        // them with the position being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int selectedValueHash = 0;
        // Each term is folded in as h * 31 + term, and each listener adds 1 or 0 for presence to
        // match equals. Example: with super.hashCode() equal to 1, only an onBind listener set and
        // activate false, the chain reaches 29552672, and the final * 31 gives 916132832. Larger
        // values wrap in int arithmetic.
        int withFlags = (((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + (this.activate_Boolean ? 1 : 0)) * 31;
        List<String> list = this.popupMenu_List;
        int popupMenuHash = 0;
        // A null list adds 0 before the next multiply, and the remaining null fields are handled
        // the same way.
        if (list != null)
            popupMenuHash = list.hashCode();
        int withPopupMenu = (withFlags + popupMenuHash) * 31;
        KeyedListener<?, Function1<MenuItem, Boolean>> keyedListener = this.menuClickListener_KeyedListener;
        int listenerHash = 0;
        if (keyedListener != null)
            listenerHash = keyedListener.hashCode();
        int withListener = (withPopupMenu + listenerHash) * 31;
        StringAttributeData stringAttributeData = this.name_StringAttributeData;
        int nameHash = 0;
        if (stringAttributeData != null)
            nameHash = stringAttributeData.hashCode();
        int withName = (withListener + nameHash) * 31;
        StringAttributeData selectedValueData = this.selectedValue_StringAttributeData;
        if (selectedValueData != null)
            selectedValueHash = selectedValueData.hashCode();
        return withName + selectedValueHash;
    }

    @Override
    public WineOrderSelectorRowModel_ hide() {
        // This only narrows the return type so that a chain of calls can continue on this model.
        super.hide();
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(long id) {
        // The id overloads let EpoxyModel derive the id from numbers or keys. Each returns this so
        // builder chains keep working.
        super.id(id);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ layout(int layoutRes) {
        // This always throws, for the same reason getDefaultLayout does: the view has no layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public WineOrderSelectorRowModel_ menuClickListener(KeyedListener<?, Function1<MenuItem, Boolean>> keyedListener) {
        onMutation();
        // No BitSet bit is set. A null listener is allowed, and the next bind passes null on to
        // the row.
        this.menuClickListener_KeyedListener = keyedListener;
        return this;
    }

    public KeyedListener<?, Function1<MenuItem, Boolean>> menuClickListener() {
        return this.menuClickListener_KeyedListener;
    }

    @Override
    public WineOrderSelectorRowModel_ name(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // The format arguments are stored together with the resource id and applied only when the
        // text is resolved.
        this.name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // Example: nameQuantityRes(res, 3, 3) selects the plural form for quantity 3 and formats
        // it with 3 when the row is bound.
        this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ onBind(OnModelBoundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelBoundListener) {
        onMutation();
        // Only whether this listener is set affects equals and hashCode, not which listener it is.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ onUnbind(OnModelUnboundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, WineOrderSelectorRow orderSelectorRow) {
        OnModelVisibilityChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        // The caller's listener receives the visibility figures before EpoxyModel's own handling
        // runs.
        if (onModelVisibilityChangedListener != null)
            onModelVisibilityChangedListener.onVisibilityChanged(this, orderSelectorRow, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, orderSelectorRow);
    }

    @Override
    public WineOrderSelectorRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WineOrderSelectorRow orderSelectorRow) {
        OnModelVisibilityStateChangedListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // As with onVisibilityChanged, the listener runs first and super follows.
        if (onModelVisibilityStateChangedListener != null)
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, orderSelectorRow, visibilityState);
        super.onVisibilityStateChanged(visibilityState, orderSelectorRow);
    }

    @Override
    public WineOrderSelectorRowModel_ popupMenu(List<String> list) {
        // The null check comes before the bit and onMutation, so a null argument leaves the model
        // completely unchanged.
        if (list == null)
            throw new IllegalArgumentException("popupMenu cannot be null");
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.popupMenu_List = list;
        return this;
    }

    public List<String> popupMenu() {
        return this.popupMenu_List;
    }

    @Override
    public WineOrderSelectorRowModel_ reset() {
        // This returns the model to its freshly constructed state. Listeners, bits, the flag, the
        // list and the click listener are cleared, and new empty StringAttributeData objects are
        // created so that text set earlier does not carry over. super.reset then clears the base
        // fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.activate_Boolean = false;
        this.popupMenu_List = null;
        this.menuClickListener_KeyedListener = null;
        this.name_StringAttributeData = new StringAttributeData();
        this.selectedValue_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ selectedValue(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        // This mirrors name(int, Object...), setting bit 4 instead of bit 3.
        this.selectedValue_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ selectedValueQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        // The plural form is picked by the quantity and formatted with the format arguments when
        // the row is bound.
        this.selectedValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WineOrderSelectorRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public String toString() {
        // The lifecycle listeners are omitted from this text. super.toString() appends the base
        // model's own fields.
        return "WineOrderSelectorRowModel_{activate_Boolean=" + this.activate_Boolean + ", popupMenu_List=" + this.popupMenu_List + ", menuClickListener_KeyedListener=" + this.menuClickListener_KeyedListener + ", name_StringAttributeData=" + this.name_StringAttributeData + ", selectedValue_StringAttributeData=" + this.selectedValue_StringAttributeData + "}" + super.toString();
    }

    @Override
    public void unbind(WineOrderSelectorRow orderSelectorRow) {
        // super.unbind runs before the unbind listener, which is the reverse of the order used in
        // the visibility callbacks.
        super.unbind(orderSelectorRow);
        OnModelUnboundListener<WineOrderSelectorRowModel_, WineOrderSelectorRow> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null)
            onModelUnboundListener.onModelUnbound(this, orderSelectorRow);
    }
}
