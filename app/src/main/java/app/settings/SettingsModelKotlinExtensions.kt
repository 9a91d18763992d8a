package app.settings

import com.elvavio.normerex.domain.model.Language

/**
 * The setters of the settings rows that their models keep as plain fields; the key is the
 * model id.
 */
fun SettingsTitleItemModel.key(key: CharSequence) {
    setKey(key)
}

fun SettingsBasicItemModel.key(key: CharSequence) {
    setKey(key)
}

fun SettingsLanguageItemModel.key(key: CharSequence) {
    setKey(key)
}

fun SettingsBasicItemModel.switchState(switchState: Int) {
    this.switchState = switchState
}

fun SettingsBasicItemModel.onCheckedChangeListener(onCheckedChangeListener: (Int) -> Unit) {
    this.onCheckedChangeListener = onCheckedChangeListener
}

fun SettingsLanguageItemModel.onCheckedChangeListener(onCheckedChangeListener: (Language) -> Unit) {
    this.onCheckedChangeListener = onCheckedChangeListener
}
