/*
 * Empty MvRx state that only gives the login view model its type.
 */
package com.elvavio.normerex.ui.login

import com.airbnb.mvrx.MvRxState

data class LoginScreenState(val dummy: String? = null) : MvRxState
