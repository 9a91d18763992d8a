/*
 * Holds only a fixed title for the webcam screen's state.
 */
package com.elvavio.normerex.ui.ski

import com.airbnb.mvrx.MvRxState

data class SkiLiveWebcamState(val title: String = "SkiLiveWebcam"): MvRxState
