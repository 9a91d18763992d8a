package com.elvavio.normerex.domain.model

import app.resort.summary.ContentIdentified

sealed class MenuNode: ContentIdentified {
    abstract override val id: String
    /**
     * Narrows resortId to non-null, unlike SellaRex, which allows null.
     */
    abstract override val resortId: String
    abstract val title: String
}
