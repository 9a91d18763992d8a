/*
 * Click handler that turns the owner fragment's tooltip off and then asks the Epoxy controller to
 * rebuild its models, so the list is redrawn after the flag changes; the clicked view itself is
 * ignored.
 */
package app.dramerex.state;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.ui.dramerex.DrameRexFragment;

public final class DrameRexResetClickListener implements View.OnClickListener {
    public final DrameRexFragment owner;
    public final EpoxyController controller;

    public DrameRexResetClickListener(DrameRexFragment owner, EpoxyController controller, String key) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.owner.setShowTooltip(false);
        this.controller.requestModelBuild();
    }
}
