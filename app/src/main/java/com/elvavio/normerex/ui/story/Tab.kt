/*
 * Lists the three story tabs: memories, favorites and face picture.
 */
package com.elvavio.normerex.ui.story

enum class Tab {
    MEMORIES,
    FAVORITES,
    FACE_PIC
}
