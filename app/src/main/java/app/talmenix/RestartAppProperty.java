/*
 * Kotlin property reference to the boolean TalmeNixState.restartApp, kept as one shared instance
 * so state-selecting code can read that field through get.
 */
package app.talmenix;

import com.elvavio.normerex.ui.talmenix.TalmeNixState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class RestartAppProperty extends PropertyReference1Impl {
  public static final KProperty1 property = new RestartAppProperty();

  public RestartAppProperty() {
    super(TalmeNixState.class, "restartApp", "getRestartApp()Z", 0);
  }

  @Override
  public Object get(Object receiver) {
    return ((TalmeNixState) receiver).getRestartApp();
  }

}
