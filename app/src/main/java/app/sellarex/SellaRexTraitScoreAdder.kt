/*
 * Records one trait score. Map.plus returns a new map, and an existing entry for traitName is
 * replaced, so {"calm"=2} plus ("calm" to 5) gives {"calm"=5}.
 */
package app.sellarex

import com.elvavio.normerex.ui.sellarex.SellaRexState

class SellaRexTraitScoreAdder(private val traitName: String, private val score: Int
) : Function1<SellaRexState, SellaRexState> {
    override operator fun invoke(state: SellaRexState): SellaRexState {
        return state.copy(
            traitsScores = state.traitsScores.plus(traitName to score)
        )
    }
}
