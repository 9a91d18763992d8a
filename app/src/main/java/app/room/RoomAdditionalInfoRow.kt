/*
 * Row view that inflates its layout into itself and shows one item through the bullet_prefix
 * format string; its only constructor passes no attributes, so it is built from code.
 */
package app.room

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class RoomAdditionalInfoRow : ConstraintLayout {
    private val infoText: TextView

    constructor(context: Context) : super(context, null, 0) {
        inflate(context, R.layout.room_additional_info_row, this)
        infoText = findViewById(R.id.info_list)
    }

    fun setItem(item: String) {
        infoText.text = resources.getString(R.string.bullet_prefix, item)
    }
}
