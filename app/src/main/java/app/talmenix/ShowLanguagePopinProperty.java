/*
 * Kotlin property reference to the boolean TalmeNixState.showLanguagePopin, kept as a shared
 * instance; get casts the receiver and calls the getter.
 */
package app.talmenix;

import com.elvavio.normerex.ui.talmenix.TalmeNixState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ShowLanguagePopinProperty extends PropertyReference1Impl {
  public static final KProperty1 property = new ShowLanguagePopinProperty();

  public ShowLanguagePopinProperty() {
    super(TalmeNixState.class, "showLanguagePopin", "getShowLanguagePopin()Z", 0);
  }

  @Override
  public Object get(Object receiver) {
    // A receiver that is not a TalmeNixState fails here with ClassCastException.
    return ((TalmeNixState) receiver).getShowLanguagePopin();
  }

}
