/*
 * Shows a list of Epoxy models in a RecyclerView that wraps them into rows from left to right,
 * like a flow layout. The grid keeps the current models in items, and the inline EpoxyController's
 * buildModels re-adds them on each build, so setModels swaps the list and requests a rebuild. A
 * FlexboxLayoutManager subclass gives each item an 8 dp margin on every side.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.dpToPx
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elvavio.normerex.R

class FlexboxGrid(context: Context) : ConstraintLayout(context, null, 0) {

    private val contentList: RecyclerView
    private var items: List<EpoxyModel<*>> = emptyList()
    private val adapter: EpoxyController

    init {
        inflate(context, R.layout.flexbox_grid, this)
        contentList = findViewById(R.id.content_list)!!

        // ROW with WRAP and FLEX_START places items left to right and starts a new row when one is
        // full, packed at the row start.
        val flexboxLayoutManager = FlexibleFlexboxLayoutManager(context, null, 0, 0).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        contentList.layoutManager = flexboxLayoutManager

        adapter = object : EpoxyController() {
            override fun buildModels() {
                for (item in items) {
                    add(item)
                }
            }
        }

        contentList.adapter = adapter.adapter
        // First build runs with the empty list, before any setModels call.
        adapter.requestModelBuild()
    }

    internal class FlexibleFlexboxLayoutManager : FlexboxLayoutManager {

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
                super(context, attrs, defStyleAttr, defStyleRes)

        override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
            // Every item gets the same 8 dp margin on each side, whatever margins its own params
            // carried, so two neighbours end up 16 dp apart.
            val layoutParams = FlexboxLayoutManager.LayoutParams(lp)
            layoutParams.setMargins(
                dpToPx(8),
                dpToPx(8),
                dpToPx(8),
                dpToPx(8)
            )
            return layoutParams
        }

    }

    fun setModels(items: List<EpoxyModel<*>>) {
        // buildModels reads items, so it must be assigned before the rebuild is requested.
        this.items = items
        adapter.requestModelBuild()
    }

}
