package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import com.elvavio.normerex.ui.lantera.LanteRaFragment;
import com.elvavio.normerex.ui.lantera.LanteRaViewModel;

import app.mobile.core.ui.common.keyboard.KeyboardHelper;
import app.mobile.core.ui.lantera.ClosedResortDialogListener;
import app.mobile.core.ui.lantera.SelectResortAction;

/**
 * Kind 0 selects a resort. Kind 1 selects it and then shows a dialog built from the
 * resort_selector_resort_close_popin strings. owner must be a RubricScreenOwner and resort a
 * SyleNor.
 */
public final class LanteRaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object resort;

    public LanteRaClickListener(int kind, Object owner, Object resort) {
        this.kind = kind;
        this.owner = owner;
        this.resort = resort;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Other kinds throw NullPointerException.
                throw null;
            }
            LanteRaViewModel viewModel = ((RubricScreenOwner) this.owner).fragment.getViewModel();
            String resortId = ((SyleNor) this.resort).getResortId();
            // The selection is sent before the dialog is shown, so it applies whatever the user
            // does with the dialog.
            viewModel.readState(new SelectResortAction(viewModel, resortId));
            LanteRaFragment fragment = ((RubricScreenOwner) this.owner).fragment;
            SyleNor resort = (SyleNor) this.resort;
            new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogNormeRexTheme).setTitle(R.string.resort_selector_resort_close_popin_title).setMessage(R.string.resort_selector_resort_close_popin_desc).setPositiveButton(R.string.resort_selector_resort_close_popin_cta, new ClosedResortDialogListener(fragment, resort)).show();
            return;
        }
        LanteRaViewModel viewModel2 = ((RubricScreenOwner) this.owner).fragment.getViewModel();
        String resortId2 = ((SyleNor) this.resort).getResortId();
        viewModel2.readState(new SelectResortAction(viewModel2, resortId2));
        // The keyboard is hidden only for enabled resorts; selecting a disabled one leaves it as
        // it was.
        if (((SyleNor) this.resort).getEnabled()) {
            Context requireContext = ((RubricScreenOwner) this.owner).fragment.requireContext();
            AppSearchBar appSearchBar = ((RubricScreenOwner) this.owner).fragment.searchBar;
            KeyboardHelper.hide(requireContext, appSearchBar);
        }
    }
}
