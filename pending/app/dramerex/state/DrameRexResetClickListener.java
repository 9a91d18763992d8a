package app.dramerex.state;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;

public final class DrameRexResetClickListener implements View.OnClickListener {
    public final RubricScreenOwner owner;
    public final EpoxyController controller;

    public DrameRexResetClickListener(RubricScreenOwner owner, EpoxyController controller, String key) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The flag is cleared before requesting a model build, so the rebuild reads collapsed as
        // false.
        this.owner.this$0.collapsed = false;
        this.controller.requestModelBuild();
    }
}
