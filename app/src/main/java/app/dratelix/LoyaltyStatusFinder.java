/*
 * Searches a DrateLix team for the first Go whose referent code equals the value the stored
 * LoyaltyStatus returns, and wraps that Go in an Optional. When no Go matches it returns an
 * Optional holding null instead of throwing.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.Optional;
import com.elvavio.normerex.domain.model.user.LoyaltyStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyStatusFinder extends Lambda implements Function1 {
  public final LoyaltyStatus status;

  public LoyaltyStatusFinder(LoyaltyStatus loyaltyStatus) {
    super(1);
    this.status = loyaltyStatus;
  }

  @Override
  public Object invoke(Object obj) {
    DrateLix drateLix = (DrateLix) obj;
    Iterable<Go> iterable = drateLix.getTeam();
    LoyaltyStatus loyaltyStatus = this.status;
    for (Go go : iterable) {
      // A Go with no referent keeps code null, so it matches only when the status yields null.
      Object code = null;
      LoyaltyCategory referent = go.getReferent();
      if (referent != null) {
        code = referent.getCode();
      }
      if (Intrinsics.areEqual(code, loyaltyStatus.invoke())) {
        return new Optional<>(go);
      }
    }
    return new Optional<>(null);
  }
}
