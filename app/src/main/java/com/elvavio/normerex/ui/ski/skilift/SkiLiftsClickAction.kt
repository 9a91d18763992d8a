package com.elvavio.normerex.ui.ski.skilift

import com.elvavio.normerex.domain.model.content.SkiLifts
import com.elvavio.normerex.domain.model.content.ski.SkiLift

/**
 * Clicks on the lift list: the sector filter row, or one lift.
 */
sealed class SkiLiftsClickAction {
    data class ShowFilterRowChoicesModel(val state: SkiLiftsState, val skiLifts: SkiLifts) : SkiLiftsClickAction()
    data class ShowSkiLift(val id: String, val skiLift: SkiLift) : SkiLiftsClickAction()
}
