/*
 * Three outcomes for the seminar code, driving its color and icon.
 */
package com.elvavio.normerex.ui.seminar.welcome

enum class ValidationState {
    NEUTRAL, VALID, ERROR
}
