/*
 * Tap flag watched by the live request fragment; only CLICKED triggers handling.
 */
package com.elvavio.normerex.ui.liverequest

enum class ButtonState {
    CLICKED,
    INITIAL
}
