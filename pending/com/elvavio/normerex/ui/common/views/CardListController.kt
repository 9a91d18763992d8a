/*
 * Feeds an Epoxy adapter from a CardListView, re-adding its current models on every build so each
 * rebuild reflects that list.
 */
package com.elvavio.normerex.ui.common.views

import app.client.shared.base.ui.views.CardListView
import com.airbnb.epoxy.EpoxyController

class CardListController(private val cardListView: CardListView) : EpoxyController() {

    override fun buildModels() {
        for (model in cardListView.models) {
            add(model)
        }
    }

}
