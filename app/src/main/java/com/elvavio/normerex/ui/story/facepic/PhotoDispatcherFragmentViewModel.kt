package com.elvavio.normerex.ui.story.facepic

/**
 * A view model of the story screens that takes the resort id its photos belong to.
 */
interface PhotoDispatcherFragmentViewModel {
    fun setResortId(resortId: String?)
}
