/*
 * Converts a CMS user profile into the domain UserProfile. The phone number comes from the first
 * MOBILE entry, and missing strings become empty. The form e-mail and form phone fall back to the
 * account values. The birthdate yields both an exact age string and an age-band string. The CMS
 * type sets both the member flag and the login type.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.LoginType;
import com.elvavio.normerex.domain.model.user.LoyaltyStatus;
import com.elvavio.normerex.domain.model.user.UserProfile;

import app.profile.CmsAddress;
import app.profile.CmsLoyaltyProgram;
import app.profile.CmsPhone;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class UserProfileMapperKt {
    /**
     * The receiver must be non-null, and the phones list, loyalty program and address may each be
     * absent.
     */
    public static final UserProfile toUserProfile(app.profile.UserProfile2 userProfile2) {
        String loyaltyStatus;
        Object obj;
        Intrinsics.checkNotNullParameter(userProfile2, "$this$toUserProfile");
        Iterable<CmsPhone> phones = userProfile2.getPhones();
        String mobileNumber = null;
        if (phones != null) {
            // Linear search for the first phone whose type equals MOBILE; the null-safe type check
            // skips null entries, and if nothing matches, obj ends as null, so mobileNumber stays
            // null.
            Iterator<CmsPhone> it = phones.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                CmsPhone phone = (CmsPhone) obj;
                if (Intrinsics.areEqual(phone != null ? phone.getType() : null, "MOBILE")) {
                    break;
                }
            }
            CmsPhone cmsPhone = (CmsPhone) obj;
            if (cmsPhone != null) {
                mobileNumber = cmsPhone.getNumber();
            }
        }
        String phoneNumber = mobileNumber;
        CmsLoyaltyProgram loyaltyProgram = userProfile2.getLoyaltyProgram();
        // A missing loyalty program or a missing status both become an empty string before
        // LoyaltyStatus.Companion.fromString converts it.
        if (loyaltyProgram == null || (loyaltyStatus = loyaltyProgram.getStatus()) == null) {
            loyaltyStatus = "";
        }
        LoyaltyStatus statusEnum = LoyaltyStatus.Companion.fromString(loyaltyStatus);
        String firstName = AppUtilsKt.nullToEmpty(userProfile2.getFirstName());
        String lastName = AppUtilsKt.nullToEmpty(userProfile2.getLastName());
        String picture = AppUtilsKt.nullToEmpty(userProfile2.getPicture());
        String email = AppUtilsKt.nullToEmpty(userProfile2.getEmail());
        String phone = AppUtilsKt.nullToEmpty(phoneNumber);
        // Blank form values fall back to the account e-mail and mobile number
        String formEmail = userProfile2.getFormEmail();
        // The form value is kept only if it has a non-whitespace character; for example, "  "
        // falls back to the account e-mail, and to an empty string if that is null too.
        if (formEmail == null || StringsKt.isBlank(formEmail)) {
            formEmail = AppUtilsKt.nullToEmpty(userProfile2.getEmail());
        } else if (formEmail == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        String formPhone = userProfile2.getFormPhone();
        // The form phone follows the same rule but falls back to the mobile number found above, or
        // to an empty string.
        String teleWithCountryCode = formPhone != null ? formPhone : null;
        if (teleWithCountryCode == null || StringsKt.isBlank(teleWithCountryCode)) {
            teleWithCountryCode = AppUtilsKt.nullToEmpty(phoneNumber);
        } else if (teleWithCountryCode == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // The member flag is true only for the exact type string gm_member; the same type also
        // feeds LoginType.Companion.fromString, with null passed as an empty string.
        boolean isGmMember = Intrinsics.areEqual(userProfile2.getType(), "gm_member");
        String gmNumber = AppUtilsKt.nullToEmpty(userProfile2.getGmNumber());
        // getAge is called twice on the same birthdate, once for the decimal age string and once
        // for the band; when it returns null, both fields are null.
        Integer age = AppUtilsKt.getAge(userProfile2.getBirthdate());
        String ageString = age != null ? String.valueOf(age.intValue()) : null;
        Integer ageForRange = AppUtilsKt.getAge(userProfile2.getBirthdate());
        CmsAddress address = userProfile2.getAddress();
        Long sub = userProfile2.getSub();
        String type = userProfile2.getType();
        // Bands are tested in order: an age of 30 fails 0-9, 10-17 and 18-24, then lands in 25-34.
        // An age of 65 or more reaches 65+, and a negative age gets no band. The sub is passed
        // both as a decimal string and as the raw Long, and the last argument is the constant
        // SINGLE_KEY.
        return new UserProfile(picture, firstName, lastName, email, phone, formEmail, teleWithCountryCode, isGmMember, gmNumber, statusEnum, ageString, (ageForRange == null ? null : ageForRange.intValue() >= 0 && ageForRange.intValue() <= 9 ? "0-9" : ageForRange.intValue() >= 10 && ageForRange.intValue() <= 17 ? "10-17" : ageForRange.intValue() >= 18 && ageForRange.intValue() <= 24 ? "18-24" : ageForRange.intValue() >= 25 && ageForRange.intValue() <= 34 ? "25-34" : ageForRange.intValue() >= 35 && ageForRange.intValue() <= 44 ? "35-44" : ageForRange.intValue() >= 45 && ageForRange.intValue() <= 54 ? "45-54" : ageForRange.intValue() >= 55 && ageForRange.intValue() <= 64 ? "55-64" : ageForRange.intValue() >= 64 && ageForRange.intValue() <= Integer.MAX_VALUE ? "65+" : null), userProfile2.getGender(), address != null ? address.getCountryCode() : null, sub != null ? String.valueOf(sub.longValue()) : null, userProfile2.getSub(), LoginType.Companion.fromString(type != null ? type : ""), "SINGLE_KEY");
    }
}
