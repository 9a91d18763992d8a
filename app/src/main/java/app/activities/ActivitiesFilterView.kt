/*
 * Builds a light-grey filter row from a layout, with a day filter and a schedule-type filter, each
 * tied to its own popup menu. Callers fill each menu through an initializer setter, attach
 * item-click listeners, and attach container click listeners that are handed the matching menu, so
 * the caller decides when to show it. Passing null to a menu initializer or a container click
 * setter leaves the earlier setup in place.
 */
package app.activities

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat

import com.elvavio.normerex.R

open class ActivitiesFilterView(context: Context) : ConstraintLayout(context, null, 0) {

    @JvmField
    val arrowImage: ImageView
    val dayFilterText: TextView
    val dayFilterContainer: View
    val categoryFilterContainer: View
    @JvmField
    val categoryFilterGroup: Group

    val dayMenu: PopupMenu
    val scheduleTypeFilterMenu: PopupMenu

    init {
        // Inflation must come first, because the lookups below find the children it attaches to
        // this view.
        inflate(context, R.layout.activities_filter_row, this)

        dayFilterContainer = findViewById(R.id.day_filter_container)
        categoryFilterContainer = findViewById(R.id.category_filter_container)
        categoryFilterGroup = findViewById(R.id.category_filter_group)
        dayFilterText = findViewById(R.id.text_day)
        arrowImage = findViewById(R.id.image_arrow)

        // Each menu is anchored to its container, so it opens next to that view.
        dayMenu = PopupMenu(context, dayFilterContainer, 0)
        scheduleTypeFilterMenu = PopupMenu(context, categoryFilterContainer, 0)

        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.lightGrey, context.theme))
    }

    /**
     * Null is passed on unchanged here, unlike the menu and container setters, which ignore null.
     */
    fun setMenuClickListener(clickListener: PopupMenu.OnMenuItemClickListener?) {
        dayMenu.setOnMenuItemClickListener(clickListener)
    }

    /**
     * Clears the day menu and then runs the initializer with that menu as receiver, so repeated
     * calls replace the items instead of adding to them.
     */
    fun setPopupMenu(menuInitializer: (Menu.() -> Unit)?) {
        menuInitializer?.let {
            dayMenu.menu.clear()
            it.invoke(dayMenu.menu)
        }
    }

    fun setScheduleTypeFilterMenuClickListener(clickListener: PopupMenu.OnMenuItemClickListener?) {
        scheduleTypeFilterMenu.setOnMenuItemClickListener(clickListener)
    }

    fun setScheduleTypeFilterPopupMenu(menuInitializer: (Menu.() -> Unit)?) {
        menuInitializer?.let {
            scheduleTypeFilterMenu.menu.clear()
            it.invoke(scheduleTypeFilterMenu.menu)
        }
    }

    /**
     * The handler receives dayMenu instead of the menu being shown here, so the caller can adjust
     * it before showing it.
     */
    fun setDayClickListener(clickListener: ((PopupMenu) -> Unit)?) {
        clickListener?.let { dayFilterContainer.setOnClickListener { clickListener(dayMenu) } }
    }

    fun setDayFilterText(text: CharSequence) {
        dayFilterText.text = text
    }

    fun setScheduleTypeClickListener(clickListener: ((PopupMenu) -> Unit)?) {
        clickListener?.let { categoryFilterContainer.setOnClickListener { clickListener(scheduleTypeFilterMenu) } }
    }
}
