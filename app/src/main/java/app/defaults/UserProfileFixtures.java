/*
 * Holds one shared UserProfile constant built from fixed literal values, with LoyaltyStatus.NONE,
 * a true flag and most optional fields null; every reader gets the same instance.
 */
package app.defaults;

import com.elvavio.normerex.domain.model.user.LoyaltyStatus;
import com.elvavio.normerex.domain.model.user.UserProfile;

public final class UserProfileFixtures {

  public static final UserProfile defaultProfile = new UserProfile(
      null,
      "MagicName",
      "MagicLastName",
      "magicemail",
      "magicPhoneNumber",
      "magicemailForm",
      "magicPhoneNumberForm",
      true,
      "1122",
      LoyaltyStatus.NONE,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "SINGLE_KEY"
  );
}
