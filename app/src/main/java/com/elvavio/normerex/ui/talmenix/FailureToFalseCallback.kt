package com.elvavio.normerex.ui.talmenix

/**
 * Transform a [(Boolean)-> Unit] callback to a [(Throwable)-> Unit] by calling the first with value "false", and ignoring
 * the Throwable.
 */
internal class FailureToFalseCallback(private val callback: (Boolean) -> Unit) : (Throwable) -> Unit {
    /**
     * The throwable is dropped, so callers cannot tell a failure from false.
     */
    override fun invoke(throwable: Throwable) {
        callback(false)
    }
}
