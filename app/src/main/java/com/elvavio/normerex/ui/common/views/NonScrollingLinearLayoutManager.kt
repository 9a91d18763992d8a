package com.elvavio.normerex.ui.common.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Orientation is fixed to vertical, top to bottom.
 */
class NonScrollingLinearLayoutManager(context: Context, attrs: Context) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
    // Always reports that this layout manager cannot scroll
    override fun canScrollVertically(): Boolean {
        return false
    }
}
