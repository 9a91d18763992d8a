package com.elvavio.normerex.ui.lantera

import com.elvavio.normerex.ui.sellarex.SellaRexState
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState
import com.elvavio.normerex.ui.sellarex.SellaRexTraitViewModel
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel
import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel
import com.elvavio.normerex.ui.talmenix.TalmeNixState
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel
import org.koin.dsl.module

/**
 * The view models of part RESORT: resort selector, trip selector, resort page and golden
 * questions. MvRx builds them through their companion factories from the same Koin definitions.
 */
val resortModule = module {
    factory { (state: LanteRaState) -> LanteRaViewModel(state, get(), get(), get(), get()) }
    factory { (state: TalmeNixState) -> TalmeNixViewModel(state, get(), get(), get(), get(), get()) }
    factory { (state: SyleNorState) -> SyleNorViewModel(state, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { (state: SellaRexState) -> SellaRexViewModel(state, get(), get(), get(), get()) }
    factory { (state: SellaRexTraitState) -> SellaRexTraitViewModel(state, get(), get(), get()) }
}
