/*
 * Holds the state of a profile editing screen as one immutable MvRx state. Each of the four
 * updates (password, email, phone and picture) has its own Async result, which starts as
 * Uninitialized. Each also has the text fields it needs and its own StatusMessage.
 */
package com.elvavio.normerex.ui.profileedit

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.model.StatusMessage

/**
 * MvRx states are changed by copying, so every field keeps its default until a copy replaces it.
 * Each StatusMessage starts as Success with an empty message, and currentTripId stays null until
 * it is set.
 */
data class ProfileEditState(
    val userProfile: Async<UserProfile> = Uninitialized,
    val updatePasswordResult: Async<NoValue> = Uninitialized,
    val updateEmailResult: Async<NoValue> = Uninitialized,
    val updatePhoneResult: Async<NoValue> = Uninitialized,
    val updatePictureResult: Async<NoValue> = Uninitialized,
    val currentTripId: Long? = null,
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmedNewPassword: String = "",
    val currentEmail: String = "",
    val newEmail: String = "",
    val currentPhoneNumber: String = "",
    val newPhoneNumber: String = "",
    val pictureState: StatusMessage = StatusMessage.Success(""),
    val passwordState: StatusMessage = StatusMessage.Success(""),
    val emailState: StatusMessage = StatusMessage.Success(""),
    val phoneState: StatusMessage = StatusMessage.Success(""),
) : MvRxState
