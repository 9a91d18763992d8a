/*
 * Models a status text as either a success or an error, each carrying its message.
 */
package com.elvavio.normerex.ui.common.model

sealed class StatusMessage {
    data class Success(val message: String) : StatusMessage()
    data class Error(val message: String) : StatusMessage()
}
