package com.elvavio.normerex.ui.tribe

import i.a.a.a.tribe.TribeMemberItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.terms.buildLoadingState

object TribeMembersBuilder : Function2<EpoxyController, TribeState, Unit> {
    override fun invoke(epoxyController: EpoxyController, state: TribeState) {
        if (state.tribeMembers is Loading) epoxyController.buildLoadingState("Loading Tribe Members")

        // A null tribe or null member list adds no rows.
        state.tribeMembers()?.members?.forEachIndexed { index, user ->
            epoxyController.add(TribeMemberItemModel().apply {
                // Member names together with their list position act as Epoxy model ids, so
                // members sharing a name still get distinct ids.
                id(user.name, index.toLong())
                setName(user.name)
                setPicture(user.picture)
            })
        }
    }
}
