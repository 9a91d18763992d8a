package com.elvavio.normerex.ui.tribe

import app.core.mobile.ui.tribe.TribeMemberItemModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading

object TribeMembersBuilder : Function2<EpoxyController, TribeState, Unit> {
    override fun invoke(epoxyController: EpoxyController, state: TribeState) {
        if (state.tribeMembers is Loading) epoxyController.buildLoadingState("Loading Tribe Members")

        // A null tribe or null member list adds no rows.
        state.tribeMembers()?.members?.forEach { user ->
            epoxyController.add(TribeMemberItemModel_().apply {
                // Member names act as Epoxy model ids, so they are expected to be unique within a
                // tribe.
                id(user.name)
                name(user.name)
                picture(user.picture)
            })
        }
    }
}
