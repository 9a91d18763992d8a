/*
 * Reacts to a click on a resort entry. Both kinds first hand a ResortSelectedHandler for the
 * resort's id to the view model's readState. Kind 0 then hides the keyboard over the search bar
 * when the resort is enabled. Kind 1 instead opens a themed AlertDialog whose positive button
 * carries an OnboardingDialogClickListener for the same fragment and resort. Any other kind throws
 * a NullPointerException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import com.elvavio.normerex.ui.lantera.LanteRaFragment;
import com.elvavio.normerex.ui.lantera.LanteRaViewModel;

import app.lantera.OnboardingDialogClickListener;
import app.lantera.ResortSelectedHandler;
import app.navigation2.ColorFiltersKt;

/**
 * Kind 0 selects a resort. Kind 1 selects it and then shows a dialog built from the
 * resort_selector_resort_close_popin strings. owner must be a LanteRaFragment and resort a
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
                throw null;
            }
            LanteRaViewModel viewModel = ((LanteRaFragment) this.owner).getViewModel();
            String resortId = ((SyleNor) this.resort).getResortId();
            // The selection is queued before the dialog is built, so readState receives it whether
            // or not the user presses the dialog's button.
            viewModel.readState(new ResortSelectedHandler(viewModel, resortId));
            LanteRaFragment fragment = (LanteRaFragment) this.owner;
            SyleNor resort = (SyleNor) this.resort;
            // Only a positive button is set, and the dialog is shown straight from the builder.
            new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogNormeRexTheme).setTitle(R.string.resort_selector_resort_close_popin_title).setMessage(R.string.resort_selector_resort_close_popin_desc).setPositiveButton(R.string.resort_selector_resort_close_popin_cta, new OnboardingDialogClickListener(fragment, resort)).show();
            return;
        }
        LanteRaViewModel viewModel2 = ((LanteRaFragment) this.owner).getViewModel();
        String resortId2 = ((SyleNor) this.resort).getResortId();
        viewModel2.readState(new ResortSelectedHandler(viewModel2, resortId2));
        // A disabled resort leaves the keyboard and the search bar as they are.
        if (((SyleNor) this.resort).getEnabled()) {
            Context requireContext = ((LanteRaFragment) this.owner).requireContext();
            AppSearchBar appSearchBar = ((LanteRaFragment) this.owner).inputSearch;
            ColorFiltersKt.hideKeyboard(requireContext, appSearchBar);
        }
    }
}
