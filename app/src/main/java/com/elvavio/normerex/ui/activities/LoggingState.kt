/*
 * Records login status, with UNKNOWN as a third value.
 */
package com.elvavio.normerex.ui.activities

enum class LoggingState {
    UNKNOWN,
    CONNECTED,
    NOT_CONNECTED
}
