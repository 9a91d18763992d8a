package com.elvavio.normerex.ui.roomservice.rubric

/**
 * The two tabs of the room service rubric.
 */
enum class RoomServiceTab {
    ON_DEMAND,
    MADE_REQUESTS
}
