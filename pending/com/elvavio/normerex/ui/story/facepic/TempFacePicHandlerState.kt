package com.elvavio.normerex.ui.story.facepic

/**
 * Declares no members, so any type can implement it as a marker.
 */
interface TempFacePicHandlerState
