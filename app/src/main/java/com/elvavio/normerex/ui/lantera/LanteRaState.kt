/*
 * Immutable MvRx screen state holding the async resort list, the search text, an optional selected
 * resort and the language-dialog flag.
 */
package com.elvavio.normerex.ui.lantera

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor

data class LanteRaState(
    val resorts: Async<List<SyleNor>> = Uninitialized,
    val query: String = "",
    val selectedResort : SyleNor? = null,
    val showLanguagePopin : Boolean = false
) : MvRxState
