/*
 * Click handler that lets the user go on from product selection only when at least one product is
 * chosen. onClick hands the view model and a new check lambda to p2.y.g.V. Given an order state,
 * the lambda sums the product counts and either logs a product-validation event and asks the
 * navigator to continue, or shows a quantity popin built from three string resources with
 * DismissDialogLambda as its action.
 */
package app.roomservice.order;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment.EpoxyModelBuilder;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState;

import java.util.Collection;
import java.util.Map;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomServiceQuantityClickListener implements View.OnClickListener {
    public final EpoxyModelBuilder modelBuilder;
    public final OrderMenu orderMenu;

    public final class RoomServiceQuantityCheckLambda extends Lambda implements Function1 {
        public RoomServiceQuantityCheckLambda() {
            super(1);
        }

        public Object invoke(Object obj) {
            RoomServiceOrderState state = (RoomServiceOrderState) obj;
            // Missing counts, as a null map, count as zero, so the else branch shows the popin.
            Map<String, Integer> map = (Map) state.getProductCounts().invoke();
            Collection<Integer> collection;
            int productCount;
            if (map != null && (collection = map.values()) != null) {
                // Counts are summed across products: {a=2, b=0} gives 2 and passes, while {a=0}
                // gives 0 and fails.
                productCount = CollectionsKt.sumOfInt(collection);
            } else {
                productCount = 0;
            }
            if (productCount >= 1) {
                ResortEventDispatcher eventLogger = RoomServiceQuantityClickListener.this.modelBuilder.fragment.getViewModel().getEventLogger();
                String resortId = state.getResortId();
                String titleSlug = RoomServiceQuantityClickListener.this.orderMenu.getTitleSlug();
                // The event label joins the resort id and the menu slug with an underscore, e.g.
                // "r1_breakfast".
                eventLogger.handler.track(new RoomServiceEvent(RoomServiceAction.VALIDATE_ROOM_SERVICE_ORDER_PRODUCTS,
                        resortId + '_' + titleSlug));
                RoomServiceQuantityClickListener.this.modelBuilder.fragment.getViewModel().getNavigator().onProductsValidated(state.getResortId(), state.getMenuId());
            } else {
                // Nothing selected yet: ask the user to pick at least one product
                Context context = RoomServiceQuantityClickListener.this.modelBuilder.fragment.getContext();
                // getContext is null when the fragment is not attached; then no popin is shown and
                // the click has no effect.
                if (context != null) {
                    FragmentManager fragmentManager = RoomServiceQuantityClickListener.this.modelBuilder.fragment.getFragmentManager();
                    String title = context.getString(R.string.room_services_form_popin_quantity_title);
                    String description = context.getString(R.string.room_services_form_popin_quantity_desc);
                    String buttonText = context.getString(R.string.room_services_form_popin_quantity_cta);
                    DismissDialogLambda dismissAction = DismissDialogLambda.instance;
                    if (fragmentManager != null) {
                        // The popin is tagged "roomservice-quantity-popin" in the fragment manager
                        // and is shown only when a manager is available.
                        new SimplePopinFragment(title, description, dismissAction, null, null, buttonText)
                                .show(fragmentManager, "roomservice-quantity-popin");
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    public RoomServiceQuantityClickListener(EpoxyModelBuilder epoxyModelBuilder, OrderMenu orderMenu) {
        this.modelBuilder = epoxyModelBuilder;
        this.orderMenu = orderMenu;
    }

    public final void onClick(View view) {
        // A fresh check lambda is created on every click and reads the menu passed to the
        // constructor.
        p2.y.g.V(this.modelBuilder.fragment.getViewModel(), new RoomServiceQuantityCheckLambda());
    }
}
