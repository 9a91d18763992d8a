/*
 * Reads a TalmeNixState, takes the resort id of the selected trip if there is one, and navigates
 * from the owner's fragment with a Bundle carrying that id under the resort-home key.
 */
package app.talmenix;

import android.os.Bundle;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.talmenix.TalmeNixState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToResortHomeLambda extends Lambda implements Function1 {
  public final NavigateOnToggleAction owner;

  public NavigateToResortHomeLambda(NavigateOnToggleAction owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object it) {
    TalmeNixState it1 = (TalmeNixState) it;
    Intrinsics.checkNotNullParameter(it1, "it");
    Trip selectedTrip = it1.getSelectedTrip();
    // Stays null when there is no selected trip or its resort is null. Navigation still happens in
    // that case, with a null string in the bundle.
    String selectedTripResortId = null;
    if (selectedTrip != null) {
      SyleNor resort = selectedTrip.getResort();
      if (resort != null) {
        selectedTripResortId = resort.getResortId();
      }
    }
    Bundle arguments = new Bundle();
    arguments.putString("normerex.navigation.resort_home", selectedTripResortId);
    ActivityCardUtils.navigateWithArguments(owner.fragment, arguments);
    return Unit.INSTANCE;
  }
}
