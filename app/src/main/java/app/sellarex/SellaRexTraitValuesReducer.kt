package app.sellarex

import com.elvavio.normerex.domain.model.Traits
import com.elvavio.normerex.ui.sellarex.SellaRexState

class SellaRexTraitValuesReducer(
    private val traits: Traits
) : Function1<SellaRexState, SellaRexState> {
    override operator fun invoke(state: SellaRexState): SellaRexState {
        // Replaces traitsScores wholesale with traits.values, discarding scores added earlier by
        // SellaRexTraitScoreAdder.
        return state.copy(
            traitsScores = traits.values
        )
    }
}
