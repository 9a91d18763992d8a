/*
 * A settings row with a title, a description and a switch. Toggles reach SettingsSwitchListener,
 * which is set up once in init, and callers register a callback through
 * setOnCheckedChangeListener.
 */
package app.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SwitchItemRow(context: Context) : ConstraintLayout(context, null, 0) {
    private val titleView: TextView
    private val descriptionView: TextView
    private val switchButton: SwitchCompat

    // Views already looked up, keyed by id
    private val viewCache = HashMap<Int, View>()

    init {
        ViewGroup.inflate(context, R.layout.settings_switch_item_row, this)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        switchButton = findViewById(R.id.switch_button)

        val switchButtonView =
            viewCache.getOrPut(R.id.switch_button, defaultValue = { findViewById<SwitchCompat>(R.id.switch_button) }) as SwitchCompat
        switchButtonView.setOnCheckedChangeListener(SettingsSwitchListener(this))
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setDescription(description: CharSequence) {
        descriptionView.text = description
    }

    fun setSwitchState(checked: Int) {
        // Only 1 checks the switch; 0, 2, negative numbers and any other value leave it off.
        switchButton.isChecked = when (checked) {
            1 -> true
            else -> false
        }
    }

    /**
     * Takes an Int state rather than a Boolean, matching setSwitchState.
     */
    var checkedListener: ((Int) -> Unit)? = null

    fun setOnCheckedChangeListener(onCheckedChanged: ((Int) -> Unit)?) {
        checkedListener = onCheckedChanged
    }
}
