/*
 * Dialog button handler that opens the link for the resort it was built with, appending fixed
 * referral query parameters, then dismisses the dialog; which button was pressed is ignored.
 */
package app.lantera;

import android.content.DialogInterface;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.lantera.LanteRaFragment;

public final class OnboardingDialogClickListener implements DialogInterface.OnClickListener {
  public final LanteRaFragment fragment;
  public final SyleNor detail;

  public OnboardingDialogClickListener(LanteRaFragment fragment, SyleNor syleNor) {
    this.fragment = fragment;
    this.detail = syleNor;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    ActivityCardUtils.openResortLink(
        this.fragment, this.detail, "?utm_medium=referral&utm_source=appMobile&utm_campaign=appMobile_onboarding");
    dialog.dismiss();
  }
}
