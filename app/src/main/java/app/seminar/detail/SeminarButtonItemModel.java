/*
 * Epoxy model that builds a SeminarToolTipView in code and feeds it a title, a markdown body, a
 * button label and an optional button click listener. Builder-style setters call onMutation and
 * record required fields in setFlags, and addTo throws unless all three required values were set.
 * When rebinding over an earlier model of the same class, bind pushes only the values that differ.
 * equals and hashCode use the same fields, so Epoxy's diffing agrees with what bind updates. The
 * listener is compared and hashed only by whether it is present.
 */
package app.seminar.detail;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class SeminarButtonItemModel extends EpoxyModel implements GeneratedModel, SeminarButtonModelBuilder {
   /**
    * Required but may be null; the setter must still be called so that bit 0 of setFlags is
    * raised.
    */
   public String markdownContent;
   /**
    * Bit 0 marks markdownContent, bit 1 the title and bit 2 the button text as set; addTo checks
    * these bits and reset clears them.
    */
   public final BitSet setFlags = new BitSet(4);
   public StringAttributeData titleText = new StringAttributeData();
   public StringAttributeData buttonText = new StringAttributeData();
   /**
    * Optional: no flag tracks it, and unbind sets the view's listener back to null.
    */
   public View.OnClickListener buttonClickListener = null;

   @Override
   public void bind(Object object, EpoxyModel previousModel) {
      SeminarToolTipView view = (SeminarToolTipView)object;
      if (!(previousModel instanceof SeminarButtonItemModel)) {
         this.bind(view);
      } else {
         SeminarButtonItemModel previous = (SeminarButtonItemModel)previousModel;
         super.bind(view);
         StringAttributeData text = this.buttonText;
         if (text != null) {
            if (!text.equals(previous.buttonText)) {
               view.setButtonText(this.buttonText.toString(view.getContext()));
            }
         } else if (previous.buttonText != null) {
            view.setButtonText(this.buttonText.toString(view.getContext()));
         }

         boolean listenerMissing = this.buttonClickListener == null;
         boolean previousListenerMissing = previous.buttonClickListener == null;

         // Only a switch between having and not having a listener rebinds it, so replacing one
         // non-null listener with another leaves the view's listener unchanged here.
         if (listenerMissing != previousListenerMissing) {
            view.setButtonClickListener(this.buttonClickListener);
         }

         text = this.titleText;
         if (text != null) {
            if (!text.equals(previous.titleText)) {
               view.setTitleText(this.titleText.toString(view.getContext()));
            }
         } else if (previous.titleText != null) {
            view.setTitleText(this.titleText.toString(view.getContext()));
         }

         String content = this.markdownContent;
         if (content != null) {
            if (!content.equals(previous.markdownContent)) {
               view.setMarkdownContent(this.markdownContent);
            }
         } else if (previous.markdownContent != null) {
            view.setMarkdownContent(this.markdownContent);
         }

      }
   }

   @Override
   public View buildView(ViewGroup parent) {
      SeminarToolTipView view = new SeminarToolTipView(parent.getContext());
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   public SeminarButtonModelBuilder setButtonText(int stringRes) {
      this.onMutation();
      this.setFlags.set(2);
      // A null argument array means the string resource is resolved without format arguments when
      // bound.
      this.buttonText.setValue(stringRes, (Object[])null);
      return this;
   }

   /**
    * Returns the builder interface type, while id(long) returns the concrete model.
    */
   public SeminarButtonModelBuilder setId(long id) {
      super.id(id);
      return this;
   }

   /**
    * title and buttonText forward to setTitleText and setButtonText, so they raise the same flags
    * but return the concrete type for chaining.
    */
   public SeminarButtonItemModel title(int stringRes) {
      setTitleText(stringRes);
      return this;
   }

   public SeminarButtonItemModel buttonText(int stringRes) {
      setButtonText(stringRes);
      return this;
   }

   /**
    * Passing null still counts as set, because the flag is raised whatever the value is.
    */
   public SeminarButtonItemModel markdownContent(String markdownContent) {
      this.onMutation();
      this.setFlags.set(0);
      this.markdownContent = markdownContent;
      return this;
   }

   /**
    * No flag is raised, so addTo accepts a model without a listener.
    */
   public SeminarButtonItemModel buttonClickListener(View.OnClickListener buttonClickListener) {
      this.onMutation();
      this.buttonClickListener = buttonClickListener;
      return this;
   }

   public SeminarButtonModelBuilder setTitleText(int stringRes) {
      this.onMutation();
      this.setFlags.set(1);
      this.titleText.setValue(stringRes, (Object[])null);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      SeminarToolTipView view = (SeminarToolTipView)object;
      // Throws if the model's state changed while bind ran; handlePreBind below runs the same
      // check for changes made between addTo and bind.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
      SeminarToolTipView view = (SeminarToolTipView)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public EpoxyModel hide() {
      super.hide();
      return this;
   }

   @Override
   public SeminarButtonItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public EpoxyModel layout(int layoutRes) {
      // Views come from buildView, so layout resources are rejected here and in getDefaultLayout.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SeminarToolTipView)view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, Object view) {
      super.onVisibilityStateChanged(visibilityState, (SeminarToolTipView)view);
   }

   @Override
   public EpoxyModel reset() {
      // Restores every field to its initial value, with fresh StringAttributeData objects, so
      // addTo fails again until all three required setters are called.
      this.setFlags.clear();
      this.markdownContent = null;
      this.titleText = new StringAttributeData();
      this.buttonText = new StringAttributeData();
      this.buttonClickListener = null;
      super.reset();
      return this;
   }

   @Override
   public EpoxyModel show() {
      super.show();
      return this;
   }

   @Override
   public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public void unbind(Object object) {
      SeminarToolTipView view = (SeminarToolTipView)object;
      super.unbind(view);
      // Removes the listener from the view when the model is unbound.
      view.setButtonClickListener((View.OnClickListener)null);
   }

   @Override
   public EpoxyModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public EpoxyModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public EpoxyModel id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      super.addWithDebugValidation(controller);
      if (!this.setFlags.get(2)) {
         throw new IllegalStateException("A value is required for setButtonText");
      } else if (!this.setFlags.get(1)) {
         throw new IllegalStateException("A value is required for setTitleText");
      } else if (!this.setFlags.get(0)) {
         throw new IllegalStateException("A value is required for setMarkdownContent");
      }
   }

   @Override
   public void bind(Object object) {
      this.bind((SeminarToolTipView)object);
   }

   /**
    * Full bind, used on first bind and when the previous model is of another type; it sets all
    * four values, including a null listener.
    */
   public void bind(SeminarToolTipView view) {
      super.bind(view);
      view.setButtonText(this.buttonText.toString(view.getContext()));
      view.setButtonClickListener(this.buttonClickListener);
      view.setTitleText(this.titleText.toString(view.getContext()));
      view.setMarkdownContent(this.markdownContent);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SeminarButtonItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SeminarButtonItemModel that = (SeminarButtonItemModel)other;
         String content = this.markdownContent;
         if (content != null) {
            if (!content.equals(that.markdownContent)) {
               return false;
            }
         } else if (that.markdownContent != null) {
            return false;
         }

         StringAttributeData text = this.titleText;
         if (text != null) {
            if (!text.equals(that.titleText)) {
               return false;
            }
         } else if (that.titleText != null) {
            return false;
         }

         text = this.buttonText;
         if (text != null) {
            if (!text.equals(that.buttonText)) {
               return false;
            }
         } else if (that.buttonText != null) {
            return false;
         }

         boolean listenerMissing = this.buttonClickListener == null;
         boolean otherListenerMissing = that.buttonClickListener == null;

         return listenerMissing == otherListenerMissing;
      }
   }

   @Override
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Always spans the full grid width, whatever the span count.
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public int hashCode() {
      // Hash order follows equals: the super hash, four zero terms, then markdown, title and
      // button text, each null adding 0, then 1 or 0 for whether a listener is present. For
      // example, two models that differ only in which non-null listener they hold get the same
      // hash.
      int result = super.hashCode() * 31;
      String content = this.markdownContent;
      int fieldHash;
      if (content != null) {
         fieldHash = content.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + fieldHash) * 31;
      StringAttributeData text = this.titleText;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.buttonText;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      int listenerHash = 0;
      if (this.buttonClickListener != null) {
         listenerHash = 1;
      }

      return result + listenerHash;
   }

   @Override
   public String toString() {
      // super.toString() is appended after the closing brace, so the base model's details follow
      // this field list.
      StringBuilder builder = new StringBuilder("SeminarDetailViewToolTipModel_{markdownContent_String=");
      builder.append(this.markdownContent);
      builder.append(", titleText_StringAttributeData=");
      builder.append(this.titleText);
      builder.append(", buttonText_StringAttributeData=");
      builder.append(this.buttonText);
      builder.append(", buttonClickListener_OnClickListener=");
      builder.append(this.buttonClickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
