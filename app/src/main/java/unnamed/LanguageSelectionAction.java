/*
 * Zero-argument action behind the language buttons, where the variant picks the language (0
 * French, 1 English, 2 Portuguese), asks the fragment's view model to switch to it, then recreates
 * the fragment with the saved Bundle. Any other variant throws a NullPointerException without
 * changing anything.
 */
package unnamed;

import android.os.Bundle;

import app.di.ActivityCardUtils;
import app.lantera.LanguageButtonsBinder;

import com.elvavio.normerex.domain.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectionAction extends Lambda implements Function0 {
		public final int variant;
		public final Object binder;
		public final Object savedState;

		public LanguageSelectionAction(int i, Object obj, Object obj2) {
			super(0);
			this.variant = i;
			this.binder = obj;
			this.savedState = obj2;
		}

		@Override // kotlin.jvm.functions.Function0
		public final Object invoke() {
			int i = this.variant;
			if (i == 0) {
				((LanguageButtonsBinder) this.binder).fragment.getViewModel().changeLanguage(Language.FRENCH);
				// Recreation follows the language change, so the screen is rebuilt only after the
				// new language has been requested, and the saved Bundle is handed along to that
				// recreation.
				ActivityCardUtils.recreateWithState(((LanguageButtonsBinder) this.binder).fragment, (Bundle) this.savedState);
			} else if (i == 1) {
				((LanguageButtonsBinder) this.binder).fragment.getViewModel().changeLanguage(Language.ENGLISH);
				ActivityCardUtils.recreateWithState(((LanguageButtonsBinder) this.binder).fragment, (Bundle) this.savedState);
			} else if (i == 2) {
				((LanguageButtonsBinder) this.binder).fragment.getViewModel().changeLanguage(Language.PORTUGUESE);
				ActivityCardUtils.recreateWithState(((LanguageButtonsBinder) this.binder).fragment, (Bundle) this.savedState);
			} else {
				throw null;
			}
			return Unit.INSTANCE;
		}
	}
