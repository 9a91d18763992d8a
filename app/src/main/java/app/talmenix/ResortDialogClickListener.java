/*
 * Dialog button handler that opens the resort link for the given SyleNor through ActivityCardUtils
 * with a fixed referral query string, then dismisses the dialog.
 */
package app.talmenix;

import android.content.DialogInterface;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;

public final class ResortDialogClickListener implements DialogInterface.OnClickListener {
  public final TalmeNixFragment fragment;
  public final SyleNor detail;

  public ResortDialogClickListener(TalmeNixFragment fragment, SyleNor detail) {
    this.fragment = fragment;
    this.detail = detail;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ActivityCardUtils.openResortLink(fragment, detail, "?utm_medium=referral&utm_source=appMobile&utm_campaign=appMobile_talmenix");
    // The dialog is closed after the link call whatever button index was passed.
    dialog.dismiss();
  }
}
