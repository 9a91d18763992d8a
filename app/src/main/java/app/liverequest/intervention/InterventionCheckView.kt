/*
 * A row view that pairs a name label with a switch, both inflated from a layout, and passes the
 * switch's checked value to an optional Boolean callback.
 */
package app.liverequest.intervention

import android.content.Context
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class InterventionCheckView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    val itemName: TextView
    val selectSwitch: Switch

    init {
        // Inflating into this makes the layout's views children of this view, so the lookups below
        // must run after it.
        inflate(context, R.layout.liverequest_form_check, this)
        itemName = findViewById(R.id.item_name)
        selectSwitch = findViewById(R.id.switch_select)
    }

    fun setName(text: CharSequence) {
        itemName.text = text
    }

    fun setOnChange(onChange: ((Boolean) -> Unit)?) {
        // Installing a new listener replaces the earlier one, and a null callback makes toggles do
        // nothing.
        selectSwitch.setOnCheckedChangeListener(CheckChangeListener(onChange))
    }

    class CheckChangeListener(private val listener: ((Boolean) -> Unit)?) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            listener?.invoke(isChecked)
        }
    }
}
