package com.elvavio.normerex.domain.model.user

/**
 * The signed-in user's profile, kept as the single row of the user_profile table.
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
    val primaryKey: String = USER_PROFILE_KEY
)

const val USER_PROFILE_KEY = "SINGLE_KEY"

val EMPTY_USER_PROFILE = UserProfile(null, "", "", "", "", "", "", false, "", LoyaltyStatus.NONE, null, null, null, null, null, null, null)
