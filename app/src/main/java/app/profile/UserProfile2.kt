/*
 * Holds a user profile decoded from JSON by Gson. Each SerializedName annotation ties a property
 * to its JSON key, and those keys mix snake_case names such as birth_country_code with camelCase
 * ones such as firstName. Nested address, loyalty program and phone entries decode into their own
 * classes, and a custom toString prints every field.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * Gson finds no no-argument constructor here, so it builds the object without calling this one. A
 * missing key leaves a nullable property null and a non-null Boolean such as invitations false.
 * Elements of optins have no declared type, so Gson fills that list with generic maps, strings,
 * numbers or booleans. A property can be renamed without breaking decoding as long as its
 * SerializedName key stays the same.
 */
data class UserProfile2 (
        @SerializedName("address") val address: CmsAddress?,
        @SerializedName("birth_country_code") val birthCountryCode: String?,
        @SerializedName("birthdate") val birthdate: String?,
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("civility") val civility: String?,
        @SerializedName("customer_type") val customerType: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("gmNumber") val gmNumber: String?,
        @SerializedName("invitations") val invitations: Boolean,
        @SerializedName("language") val language: String?,
        @SerializedName("language_code") val languageCode: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("loyalty_program") val loyaltyProgram: CmsLoyaltyProgram?,
        @SerializedName("optins") val optins: List<Any>?,
        @SerializedName("personal_data_usage_allowed") val personalDataUsageAllowed: Boolean,
        @SerializedName("phones") val phones: List<CmsPhone>?,
        @SerializedName("form_phone") val formPhone : String?,
        @SerializedName("form_email") val formEmail :String?,
        @SerializedName("photosVideos") val photosVideos: Boolean,
        @SerializedName("picture") val picture: String?,
        @SerializedName("reminder") val reminder: Boolean,
        @SerializedName("shareSchedule") val shareSchedule: Boolean,
        @SerializedName("shareStory") val shareStory: Boolean,
        @SerializedName("sub") val sub: Long?,
        @SerializedName("suggestions") val suggestions: Boolean,
        @SerializedName("type") val type: String?,
        @SerializedName("unicode_civility") val unicodeCivility: String?,
        @SerializedName("unicode_first_name") val unicodeFirstName: String?,
        @SerializedName("unicode_last_name") val unicodeLastName: String?,
) {
    // Labels the output CmsUserProfile rather than UserProfile2. Fields print in declaration
    // order, nested objects print through their own toString, and null values print as null.
    override fun toString(): String =
        "CmsUserProfile(address=$address, birthCountryCode=$birthCountryCode, birthdate=$birthdate, " +
            "birthday=$birthday, civility=$civility, customerType=$customerType, email=$email, " +
            "firstName=$firstName, gender=$gender, gmNumber=$gmNumber, invitations=$invitations, " +
            "language=$language, languageCode=$languageCode, lastName=$lastName, " +
            "loyaltyProgram=$loyaltyProgram, optins=$optins, personalDataUsageAllowed=$personalDataUsageAllowed, " +
            "phones=$phones, formPhone=$formPhone, formEmail=$formEmail, photosVideos=$photosVideos, " +
            "picture=$picture, reminder=$reminder, shareSchedule=$shareSchedule, shareStory=$shareStory, " +
            "sub=$sub, suggestions=$suggestions, type=$type, unicodeCivility=$unicodeCivility, " +
            "unicodeFirstName=$unicodeFirstName, unicodeLastName=$unicodeLastName)"
}
