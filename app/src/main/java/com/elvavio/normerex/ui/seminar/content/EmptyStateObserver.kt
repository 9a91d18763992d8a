package com.elvavio.normerex.ui.seminar.content

// Reads the state without acting on it.
internal object EmptyStateObserver : (SeminarContentState) -> Unit {
    /**
     * The body is empty, so passing this to withState only reads the state.
     */
    override fun invoke(state: SeminarContentState) {

    }
}
