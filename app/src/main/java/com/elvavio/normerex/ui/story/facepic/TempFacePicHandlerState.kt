package com.elvavio.normerex.ui.story.facepic

/**
 * A state that holds the path of the face picture being taken.
 */
interface TempFacePicHandlerState {
    val facePicFilePath: String
}
