/*
 * A TextJoiner that combines an activity title and a user name by passing both, in that order, as
 * format arguments to the find_partner_activity_by string resource of the held Context.
 */
package app.format;

import android.content.Context;

import com.elvavio.normerex.R;

import app.text.TextJoiner;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerActivityTitleFormatter implements TextJoiner {
  public final Context context;

  public PartnerActivityTitleFormatter(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public String join(String activityTitle, String userName) {
    Intrinsics.checkNotNullParameter(activityTitle, "activityTitle");
    Intrinsics.checkNotNullParameter(userName, "userName");
    // The order matters: the resource's first format argument gets activityTitle and the second
    // gets userName.
    String string = this.context.getString(R.string.find_partner_activity_by, activityTitle, userName);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026 activityTitle, userName)");
    return string;
  }
}
