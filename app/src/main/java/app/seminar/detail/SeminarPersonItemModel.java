/*
 * Epoxy model that builds a SeminarDetailPersonView in code and shows a title, a subtitle and an
 * optional picture URL. The title and subtitle setters reject null and raise bits in setFlags, and
 * addTo throws unless both were set; pictureUrl has no flag. The diff bind updates only fields
 * that changed from a previous model of the same class, and equals and hashCode cover the same
 * three fields. The view's click listener is set to null on every full bind and on unbind.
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

public class SeminarPersonItemModel extends EpoxyModel implements GeneratedModel, SeminarPersonModelBuilder {
   /**
    * Bit 1 marks the title and bit 2 the subtitle as set; the setters here use no other bit.
    */
   public final BitSet setFlags = new BitSet(4);
   /**
    * Optional; a null value is passed to the view unchanged.
    */
   public String pictureUrl = null;
   public StringAttributeData title = new StringAttributeData();
   public StringAttributeData subTitle = new StringAttributeData();

   @Override
   public void bind(Object object, EpoxyModel previousModel) {
      SeminarDetailPersonView view = (SeminarDetailPersonView)object;
      if (!(previousModel instanceof SeminarPersonItemModel)) {
         this.bind(view);
      } else {
         SeminarPersonItemModel previous = (SeminarPersonItemModel)previousModel;
         super.bind(view);
         StringAttributeData text = this.subTitle;
         if (text != null) {
            if (!text.equals(previous.subTitle)) {
               view.setSubTitle(this.subTitle.toString(view.getContext()));
            }
         } else if (previous.subTitle != null) {
            view.setSubTitle(this.subTitle.toString(view.getContext()));
         }

         String url = this.pictureUrl;
         if (url != null) {
            if (!url.equals(previous.pictureUrl)) {
               view.setPictureUrl(this.pictureUrl);
            }
         } else if (previous.pictureUrl != null) {
            view.setPictureUrl(this.pictureUrl);
         }

         text = this.title;
         if (text != null) {
            if (!text.equals(previous.title)) {
               view.setTitle(this.title.toString(view.getContext()));
            }
         } else if (previous.title != null) {
            view.setTitle(this.title.toString(view.getContext()));
         }

      }
   }

   @Override
   public View buildView(ViewGroup parent) {
      SeminarDetailPersonView view = new SeminarDetailPersonView(parent.getContext());
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   /**
    * Sets a string-key id and returns the concrete model for chaining.
    */
   public SeminarPersonItemModel setId(CharSequence key) {
      super.id(key);
      return this;
   }

   /**
    * title, subTitle and pictureUrl forward to the matching set methods.
    */
   public SeminarPersonItemModel title(CharSequence title) {
      return setTitle(title);
   }

   public SeminarPersonItemModel subTitle(CharSequence subTitle) {
      return setSubTitle(subTitle);
   }

   public SeminarPersonItemModel pictureUrl(String pictureUrl) {
      return setPictureUrl(pictureUrl);
   }

   public SeminarPersonItemModel setPictureUrl(String pictureUrl) {
      this.onMutation();
      this.pictureUrl = pictureUrl;
      return this;
   }

   /**
    * A null argument throws IllegalArgumentException; otherwise the text is stored into the
    * existing StringAttributeData object.
    */
   public SeminarPersonItemModel setSubTitle(CharSequence subTitle) {
      this.onMutation();
      this.setFlags.set(2);
      if (subTitle == null) {
         throw new IllegalArgumentException("subTitle cannot be null");
      } else {
         StringAttributeData text = this.subTitle;
         text.setValue(subTitle);
         return this;
      }
   }

   @Override
   public void handlePostBind(Object object, int position) {
      SeminarDetailPersonView view = (SeminarDetailPersonView)object;
      // Throws if the model's state changed during bind; handlePreBind checks for changes made
      // between addTo and bind.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
      SeminarDetailPersonView view = (SeminarDetailPersonView)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public EpoxyModel hide() {
      super.hide();
      return this;
   }

   /**
    * Same contract as setSubTitle, for bit 1 and the title.
    */
   public SeminarPersonItemModel setTitle(CharSequence title) {
      this.onMutation();
      this.setFlags.set(1);
      if (title == null) {
         throw new IllegalArgumentException("title cannot be null");
      } else {
         StringAttributeData text = this.title;
         text.setValue(title);
         return this;
      }
   }

   @Override
   public EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public EpoxyModel layout(int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SeminarDetailPersonView)view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, Object view) {
      super.onVisibilityStateChanged(visibilityState, (SeminarDetailPersonView)view);
   }

   @Override
   public EpoxyModel reset() {
      // Clears the flags and installs new StringAttributeData objects, so the title and subtitle
      // must be set again before addTo.
      this.setFlags.clear();
      this.pictureUrl = null;
      this.title = new StringAttributeData();
      this.subTitle = new StringAttributeData();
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
      SeminarDetailPersonView view = (SeminarDetailPersonView)object;
      super.unbind(view);
      // Clears any listener the view holds when the row is unbound.
      view.setClickListener((View.OnClickListener)null);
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
      // Checks the subtitle before the title, so a model missing both reports "A value is required
      // for setSubTitle".
      super.addTo(controller);
      super.addWithDebugValidation(controller);
      if (!this.setFlags.get(2)) {
         throw new IllegalStateException("A value is required for setSubTitle");
      } else if (!this.setFlags.get(1)) {
         throw new IllegalStateException("A value is required for setTitle");
      }
   }

   @Override
   public void bind(Object object) {
      this.bind((SeminarDetailPersonView)object);
   }

   /**
    * Full bind: sets a null click listener, then the subtitle, picture URL and title.
    */
   public void bind(SeminarDetailPersonView view) {
      super.bind(view);
      view.setClickListener((View.OnClickListener)null);
      view.setSubTitle(this.subTitle.toString(view.getContext()));
      view.setPictureUrl(this.pictureUrl);
      view.setTitle(this.title.toString(view.getContext()));
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof SeminarPersonItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SeminarPersonItemModel that = (SeminarPersonItemModel)other;
         String url = this.pictureUrl;
         if (url != null) {
            if (!url.equals(that.pictureUrl)) {
               return false;
            }
         } else if (that.pictureUrl != null) {
            return false;
         }

         StringAttributeData text = this.title;
         if (text != null) {
            if (!text.equals(that.title)) {
               return false;
            }
         } else if (that.title != null) {
            return false;
         }

         text = this.subTitle;
         if (text != null) {
            if (text.equals(that.subTitle)) {
               return true;
            }

            result = false;
         } else if (that.subTitle != null) {
            return false;
         }

         return result;
      }
   }

   @Override
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public int hashCode() {
      // Four zero terms come before the fields, then the picture URL, title and subtitle hashes
      // each add in, and a final 0 term closes the hash. With super hash S and every field hash 0,
      // the result is S times 31 eight times, wrapping on int overflow.
      int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
      Object field = this.pictureUrl;
      int fieldHash;
      if (field != null) {
         fieldHash = field.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      field = this.title;
      if (field != null) {
         fieldHash = field.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      field = this.subTitle;
      if (field != null) {
         fieldHash = field.hashCode();
      } else {
         fieldHash = 0;
      }

      return (result + fieldHash) * 31 + 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SeminarDetailViewPersonItemModel_{pictureUrl_String=");
      builder.append(this.pictureUrl);
      builder.append(", title_StringAttributeData=");
      builder.append(this.title);
      builder.append(", subTitle_StringAttributeData=");
      builder.append(this.subTitle);
      builder.append(", clickListener_OnClickListener=");
      // The click listener entry always prints null, matching the null listener that bind sets.
      builder.append((Object)null);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
