/*
 * Holds the general-terms load as an Async, Uninitialized until the fetch starts.
 */
package com.elvavio.normerex.ui.terms

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.GeneralTerms

data class GeneralTermsState(
    val generalTerms: Async<GeneralTerms> = Uninitialized
) : MvRxState
