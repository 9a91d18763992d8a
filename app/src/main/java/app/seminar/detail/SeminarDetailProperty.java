/*
 * Kotlin property reference to SeminarDetailState's seminarDetail, shared through one static
 * instance.
 */
package app.seminar.detail;

import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SeminarDetailProperty extends PropertyReference1Impl {
   public static final KProperty1 INSTANCE = new SeminarDetailProperty();

   public SeminarDetailProperty() {
      // The last string is the JVM getter signature, showing that the property's type is an Async.
      super(SeminarDetailState.class, "seminarDetail", "getSeminarDetail()Lcom/airbnb/mvrx/Async;", 0);
   }

   @Override
   public Object get(Object state) {
      return ((SeminarDetailState)state).getSeminarDetail();
   }
}
