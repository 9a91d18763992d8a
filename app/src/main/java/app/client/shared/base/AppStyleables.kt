package app.client.shared.base

import com.elvavio.normerex.R

/**
 * Attribute arrays read by the app's own views, in the order their indices are read.
 */
object AppStyleables {
    /** AppToolbar: 0 hide navigation, 1 title, 2 navigation back, 3 dark icons. */
    @JvmField
    val toolbarAttrs = intArrayOf(R.attr.hideNavigation, R.attr.toolbarTitle, R.attr.navigationBack, R.attr.darkIcons)

    /** NavigationButtonView: 0 icon, 1 height, 2 width, 3 title. */
    @JvmField
    val navigationButtonAttrs = intArrayOf(R.attr.navigationButtonIcon, R.attr.navigationButtonHeight, R.attr.navigationButtonWidth, R.attr.navigationButtonTitle)
}
