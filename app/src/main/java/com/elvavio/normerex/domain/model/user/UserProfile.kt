package com.elvavio.normerex.domain.model.user

/**
 * The signed-in user, as stored in the user_profile table: one row, keyed SINGLE_KEY. The field
 * order is the column order of UserProfileDao_Impl.
 */
data class UserProfile(
    val picturePath: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val formEmail: String,
    val formPhoneNumber: String,
    val isGmNumber: Boolean,
    val gmNumber: String,
    val loyaltyStatus: LoyaltyStatus,
    val age: String?,
    val ageRange: String?,
    val userGender: String?,
    val userCountry: String?,
    val neolaneId: String?,
    val sub: Long?,
    val loginType: LoginType?,
    val primaryKey: String = "SINGLE_KEY"
)

/**
 * Stands for "no profile stored yet".
 */
val EMPTY_USER_PROFILE = UserProfile(null, "", "", "", "", "", "", false, "", LoyaltyStatus.NONE, null, null, null, null, null, null, null)
