/*
 * Receives a LanteRaState and sets up the language chooser's three buttons. Each button is shown
 * only when the selected resort lists that language, and each gets a click listener built from an
 * action that carries the resort's navigation id. With no selected resort every button is hidden
 * and the stored id is null. Every invocation reassigns all visibilities and listeners, so the
 * buttons follow whichever resort the given state holds.
 */
package app.lantera;

import android.os.Bundle;
import android.widget.Button;

import i.a.a.a.languagedialog.DismissClickListener;
import i.a.a.a.languagedialog.LanguageChooserDialog;

import com.elvavio.normerex.domain.model.Language;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.lantera.LanteRaFragment;
import com.elvavio.normerex.ui.lantera.LanteRaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import unnamed.LanguageSelectionAction;

public final class LanguageButtonsBinder extends Lambda<Unit> implements Function1<LanteRaState, Unit> {
  public final LanguageChooserDialog binding;
  public final LanteRaFragment fragment;

  @Override
  public Unit invoke(LanteRaState obj) {
    LanteRaState it = (LanteRaState) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    SyleNor selectedResort = it.getSelectedResort();
    List supportedLanguages;
    if (selectedResort != null) {
      supportedLanguages = selectedResort.getSupportedLanguages();
    } else {
      supportedLanguages = null;
    }
    // No selected resort, or one without a language list, falls back to an empty list.
    if (supportedLanguages == null) {
      supportedLanguages = kotlin.collections.CollectionsKt.emptyList();
    }
    // only show the buttons for languages the selected resort supports
    boolean frenchSupported = supportedLanguages.contains(Language.FRENCH);
    Button frenchButton = this.binding.getFrenchButton();
    // 0 and 8 are View.VISIBLE and View.GONE; for example, a resort that supports only ENGLISH and
    // FRENCH leaves the Portuguese button gone.
    frenchButton.setVisibility(frenchSupported ? 0 : 8);
    boolean englishSupported = supportedLanguages.contains(Language.ENGLISH);
    Button englishButton = this.binding.getEnglishButton();
    englishButton.setVisibility(englishSupported ? 0 : 8);
    boolean portugueseSupported = supportedLanguages.contains(Language.PORTUGUESE);
    Button portugueseButton = this.binding.getPortugueseButton();
    portugueseButton.setVisibility(portugueseSupported ? 0 : 8);
    SyleNor selectedResort2 = it.getSelectedResort();
    String navigationResortId = selectedResort2 != null ? selectedResort2.getNavigationResortId() : null;
    // One Bundle is shared by all three actions and holds the navigation id under a fixed key;
    // putString also stores the null that comes from having no selected resort.
    Bundle bundle = new Bundle();
    bundle.putString("normerex.navigation.resort_preview", navigationResortId);
    // Each action gets its own first argument, 0, 1 or 2 in French, English, Portuguese order,
    // plus this binder and the shared bundle, and replaces the listener set by the previous call.
    LanguageSelectionAction frenchAction = new LanguageSelectionAction(0, this, bundle);
    Button frenchButton2 = this.binding.getFrenchButton();
    frenchButton2.setOnClickListener(new DismissClickListener(this.binding, frenchAction));
    LanguageSelectionAction englishAction = new LanguageSelectionAction(1, this, bundle);
    Button englishButton2 = this.binding.getEnglishButton();
    englishButton2.setOnClickListener(new DismissClickListener(this.binding, englishAction));
    LanguageSelectionAction portugueseAction = new LanguageSelectionAction(2, this, bundle);
    Button portugueseButton2 = this.binding.getPortugueseButton();
    portugueseButton2.setOnClickListener(new DismissClickListener(this.binding, portugueseAction));
    return Unit.INSTANCE;
  }

  public LanguageButtonsBinder(LanguageChooserDialog languageChooserDialog, LanteRaFragment resortSelectorfragment) {
    super(1);
    this.binding = languageChooserDialog;
    this.fragment = resortSelectorfragment;
  }
}
