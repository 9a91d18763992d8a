/*
 * Epoxy model for one map row: the builder methods location and mapInfo store values after calling
 * onMutation, addTo insists that location was called, and binding pushes mapInfo and then mapLoc
 * into a ParagraphMapView. The diff bind compares each field with the previous model and calls the
 * view's setter only for a field that changed, so an unchanged row does no map work. equals and
 * hashCode use the same two fields on top of the base model, which keeps Epoxy's diffing in step
 * with what bind sends to the view.
 */
package app.map.markers;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * One full-width row that shows a ParagraphMapView. The view is built in code, and any layout
 * resource is refused.
 */
public class MapLocationModel extends EpoxyModel implements GeneratedModel, MapLocatable {
   /**
    * Set only through location, which sets bit 0 even for a null argument, so a null mapLoc still
    * passes addTo and reaches view.setMap.
    */
   public Paragraph.MapLoc mapLoc;
   // Bit 0 marks the required setMap attribute
   public final BitSet requiredFlags = new BitSet(2);
   /**
    * Optional: no flag tracks it, so addTo accepts a model whose mapInfo was never set.
    */
   public MapInfo mapInfo;

   public MapLocationModel() {
      mapInfo = null;
   }

   @Override
   public void addTo(EpoxyController controller) {
      // Throws unless bit 0 of requiredFlags is set. reset clears that bit.
      super.addTo(controller);
      // The flag check comes after the model is added, so a missing location throws only once the
      // add has already been attempted.
      this.addWithDebugValidation(controller);
      if(!this.requiredFlags.get(0)) {
         throw new IllegalStateException("A value is required for setMap");
      }
   }

   @Override
   public void bind(Object object) {
      ParagraphMapView view = (ParagraphMapView) object;
      super.bind(view);
      // setMapInfo always runs before setMap, both here and in the diff bind.
      view.setMapInfo(this.mapInfo);
      view.setMap(this.mapLoc);
   }

   @Override
   public void bind(Object object, EpoxyModel previousModel) {
      ParagraphMapView view = (ParagraphMapView) object;
      // Any other kind of previous model gets the full bind, the same as bind(Object).
      if(!(previousModel instanceof MapLocationModel)) {
         super.bind(view);
         view.setMapInfo(this.mapInfo);
         view.setMap(this.mapLoc);
      } else {
         MapLocationModel t = (MapLocationModel)previousModel;
         super.bind(view);
         // setMapInfo is skipped when both values are null or equal; for example a null previous
         // value and a non-null new one falls through to the call.
         label36: {
            if(this.mapInfo != null) {
               if(this.mapInfo.equals(t.mapInfo)) {
                  break label36;
               }
            } else if(t.mapInfo == null) {
               break label36;
            }

            view.setMapInfo(this.mapInfo);
         }

         // setMap follows the same null-safe rule, running only when this mapLoc differs from the
         // previous one.
         if(this.mapLoc != null) {
            if(!this.mapLoc.equals(t.mapLoc)) {
               view.setMap(this.mapLoc);
            }
         } else {
            // Both locations are null, so setMap is skipped. Nothing follows, so the early return
            // skips no other work.
            if(t.mapLoc == null) {
               return;
            }

            view.setMap(this.mapLoc);
         }

      }
   }

   public MapLocationModel location(Paragraph.MapLoc location) {
      // Bit 0 is set before onMutation, and location is the only method that sets it.
      this.requiredFlags.set(0);
      onMutation();
      this.mapLoc = location;
      return this;
   }

   /**
    * Unlike location, this leaves requiredFlags untouched.
    */
   public MapLocationModel mapInfo(MapInfo mapInfo) {
      onMutation();
      this.mapInfo = mapInfo;
      return this;
   }

   /**
    * Works like id(CharSequence) but returns the model as a MapLocatable.
    */
   public MapLocatable withIdText(CharSequence id) {
      super.id(id);
      return this;
   }

   @Override
   public void handlePostBind(Object view, int position) {
      // The post-bind message covers changes made inside bind, while the pre-bind message covers
      // changes made after the model was added and before it was bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
              position);
   }

   @Override
   public EpoxyModel hide() {
      super.hide();
      return this;
   }

   /**
    * The id, show and hide overrides only delegate to the base model and return this so calls can
    * be chained.
    */
   @Override
   public EpoxyModel id(long id0) {
      super.id(id0);
      return this;
   }

   @Override
   public EpoxyModel id(long id0, long id1) {
      super.id(id0, id1);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence id0) {
      super.id(id0);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence id0, long id1) {
      super.id(id0, id1);
      return this;
   }

   @Override
   public EpoxyModel id(CharSequence id0, CharSequence[] id1) {
      super.id(id0, id1);
      return this;
   }

   @Override
   public EpoxyModel id(Number[] ids) {
      super.id(ids);
      return this;
   }

   @Override
   public int getDefaultLayout() {
      // Views come only from buildView. Asking for a layout resource always throws.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public EpoxyModel layout(int layoutRes) {
      // Like getDefaultLayout, this refuses any layout resource, since views come from buildView.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, Object view) {
      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public EpoxyModel reset() {
      // The flags and fields are cleared before super.reset, so a reused model must set map again
      // before addTo.
      this.requiredFlags.clear();
      this.mapLoc = null;
      this.mapInfo = null;
      super.reset();
      return this;
   }

   @Override
   public EpoxyModel show() {
      super.show();
      return this;
   }

   @Override
   public EpoxyModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   @Override
   public void unbind(Object view) {
      super.unbind(view);
   }

   @Override
   public View buildView(ViewGroup parent) {
      // Each call builds a new view from the parent's context, and the model keeps no reference to
      // it.
      ViewGroup v = new ParagraphMapView(parent.getContext());
      // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2).
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof MapLocationModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         MapLocationModel that = (MapLocationModel)o;

         // The block is left when the locations are equal or both null; any other case returns
         // false.
         label63: {
            if(this.mapLoc != null) {
               if(this.mapLoc.equals(that.mapLoc)) {
                  break label63;
               }
            } else if(that.mapLoc == null) {
               break label63;
            }

            return false;
         }

         // mapInfo uses the same null-safe comparison, so two models with null mapInfo and equal
         // mapLoc are equal.
         if(this.mapInfo != null) {
            if(!this.mapInfo.equals(that.mapInfo)) {
               return false;
            }
         } else if(that.mapInfo != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so models that are equal get equal hashes.
      int result = super.hashCode() * 31;
      // The four zero terms are fixed. Only mapLoc and mapInfo change the hash.
      int partial = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.mapLoc != null ? this.mapLoc.hashCode() : 0)) * 31;
      return partial + (this.mapInfo != null ? this.mapInfo.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("MapParagraphModel_{map_MapLoc=").append(this.mapLoc).append(", mapInfo_MapInfo=").append(this.mapInfo)
              .append("}").append(super.toString()).toString();
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Always takes the whole row, whatever the span count.
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      // Returns a fixed 0, so the view type never depends on a layout resource, which
      // getDefaultLayout refuses.
      return 0;
   }
}
