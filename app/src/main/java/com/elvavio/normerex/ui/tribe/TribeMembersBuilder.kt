package com.elvavio.normerex.ui.tribe

import i.a.a.a.tribe.TribeMemberItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.terms.buildLoadingState

object TribeMembersBuilder : Function2<EpoxyController, TribeState, Unit> {
    override fun invoke(epoxyController: EpoxyController, state: TribeState) {
        if (state.tribeMembers is Loading) epoxyController.buildLoadingState("Loading Tribe Members")

        // A null tribe or null member list adds no rows.
        state.tribeMembers()?.members?.forEach { user ->
            epoxyController.add(TribeMemberItemModel().apply {
                // Member names act as Epoxy model ids, so they are expected to be unique within a
                // tribe.
                id(user.name)
                setName(user.name)
                setPicture(user.picture)
            })
        }
    }
}
