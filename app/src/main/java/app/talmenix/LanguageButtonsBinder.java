/*
 * Reacts to a TalmeNixState by setting up the three language buttons of a LanguageChooserDialog.
 * Each button is shown only when the selected trip's resort lists its language, and each gets a
 * LanguageClickListener, tagged 0, 1 or 2 and holding this binder, wrapped in a
 * DismissClickListener for the dialog. Callers pass the state to invoke, which returns Unit.
 */
package app.talmenix;

import android.view.View;

import i.a.a.a.languagedialog.DismissClickListener;
import i.a.a.a.languagedialog.LanguageChooserDialog;

import com.elvavio.normerex.domain.model.Language;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment;
import com.elvavio.normerex.ui.talmenix.TalmeNixState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import unnamed.LanguageClickListener;

public final class LanguageButtonsBinder extends Lambda implements Function1 {
  public final LanguageChooserDialog buttons;
  public final TalmeNixFragment fragment;

  public LanguageButtonsBinder(LanguageChooserDialog buttons, TalmeNixFragment fragment) {
    super(1);
    this.buttons = buttons;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object it) {
    TalmeNixState it1 = (TalmeNixState) it;
    Intrinsics.checkNotNullParameter(it1, "it");
    Trip selectedTrip = it1.getSelectedTrip();
    // With no selected trip nothing is changed, so the buttons keep their earlier visibility and
    // listeners.
    if (selectedTrip != null) {
      List<Language> supportedLanguages = selectedTrip.getResort().getSupportedLanguages();
      boolean supportFrench = supportedLanguages.contains(Language.FRENCH);
      // GONE rather than INVISIBLE, so an unsupported language's button takes no space in the
      // dialog.
      buttons.getFrenchButton().setVisibility(supportFrench ? View.VISIBLE : View.GONE);
      boolean supportEnglish = supportedLanguages.contains(Language.ENGLISH);
      buttons.getEnglishButton().setVisibility(supportEnglish ? View.VISIBLE : View.GONE);
      boolean supportPortuguese = supportedLanguages.contains(Language.PORTUGUESE);
      buttons.getPortugueseButton().setVisibility(supportPortuguese ? View.VISIBLE : View.GONE);
      // Tags 0, 1 and 2 follow the French, English and Portuguese order, and listeners are set
      // even on buttons just hidden.
      buttons.getFrenchButton().setOnClickListener(new DismissClickListener(buttons, new LanguageClickListener(0, this)));
      buttons.getEnglishButton().setOnClickListener(new DismissClickListener(buttons, new LanguageClickListener(1, this)));
      buttons.getPortugueseButton().setOnClickListener(new DismissClickListener(buttons, new LanguageClickListener(2, this)));
    }
    return Unit.INSTANCE;
  }
}
